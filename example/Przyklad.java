/*
 * Builds the four XOR input patterns, trains a Siec with layer sizes 2, 6, 1, prints its output
 * for each input and then its weights, and finally opens a window showing a JPanelMy fed five
 * pairs of values.
 */
import allevel.*;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JFrame;

//Przyklad: uczy siec XOR, wypisuje odpowiedzi i wagi, pokazuje wykres rund
public class Przyklad
{
	public static void main(String[] args)
	{
		double[][] wejscia = {{0, 0}, {0, 1}, {1, 0}, {1, 1}};
		double[] xor = {0, 1, 1, 0};
		Vector<Pattern> wzorce = new Vector<Pattern>();
		for (int i = 0; i < wejscia.length; i++)
			wzorce.add(new Pattern(wejscia[i], new double[] {xor[i]}));

		Siec siec = new Siec(new int[] {2, 6, 1});
		siec.Nauka(wzorce, 50000, 1, 0.005);
		for (double[] we : wejscia)
			System.out.println(Arrays.toString(we) + " -> " + siec.DajWyjscie(we)[0]);
		siec.PrintW();

		JPanelMy panel = new JPanelMy();
		panel.NewData(1, 3);
		panel.NewData(4, 1);
		panel.NewData(2, 2);
		panel.NewData(0, 5);
		panel.NewData(9, 1);
		JFrame okno = new JFrame("Rundy");
		okno.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Five entries across 50 pixels give 10 pixels each, the same column width the panel test
		// checks.
		panel.setPreferredSize(new Dimension(50, 100));
		okno.add(panel);
		okno.pack();
		okno.setVisible(true);
	}
}
