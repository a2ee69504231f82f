/*
 * Trains networks of two shapes on XOR through a shared helper and checks each output to within
 * 0.2, then captures PrintW's console output and counts its layer and neuron headers.
 */
package allevel;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import org.junit.Test;

public class SiecTest
{
	private static final double[][] WEJSCIA = {{0, 0}, {0, 1}, {1, 0}, {1, 1}};
	private static final double[] XOR = {0, 1, 1, 0};

	//Uczy siec XOR i sprawdza kazda odpowiedz
	private void UczXor(int[] struktura)
	{
		Siec siec = new Siec(struktura);
		Vector<Pattern> wzorce = new Vector<Pattern>();
		for (int i = 0; i < WEJSCIA.length; i++)
			wzorce.add(new Pattern(WEJSCIA[i], new double[] {XOR[i]}));
		siec.Nauka(wzorce, 50000, 1, 0.005);
		for (int i = 0; i < WEJSCIA.length; i++)
			assertEquals(XOR[i], siec.DajWyjscie(WEJSCIA[i])[0], 0.2);
	}

	@Test
	public void NaukaIDajWyjscieXor()
	{
		UczXor(new int[] {2, 6, 1});
	}

	@Test
	public void DwieWarstwyUkryteXor()
	{
		UczXor(new int[] {2, 6, 6, 1});
	}

	@Test
	public void PrintWWarstwyINeurony()
	{
		ByteArrayOutputStream bufor = new ByteArrayOutputStream();
		PrintStream stary = System.out;
		System.setOut(new PrintStream(bufor));
		try
		{
			new Siec(new int[] {2, 4, 1}).PrintW();
		}
		finally
		{
			// Restoring System.out in finally keeps later tests printing to the console even if
			// PrintW throws.
			System.setOut(stary);
		}
		String tekst = bufor.toString();
		// Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one equals
		// the number of occurrences even when a header ends the text.
		assertEquals(2, tekst.split("Warstwa: ", -1).length - 1);
		assertEquals(8, tekst.split("Neuron: ", -1).length - 1);
	}
}
