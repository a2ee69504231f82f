package allevel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.Vector;

import javax.swing.JPanel;

public class JPanelMy extends JPanel {
	
	private static final long serialVersionUID = 1L;

	private class dana {
		int h;
		int c;
	}
	
	Vector<dana> dane = new Vector<dana>();
	
	
	@Override
	protected void paintComponent(Graphics g) 
	{
		
		int i = 0;
		super.paintComponent(g);
		Graphics2D g2d = (Graphics2D) g;
		
		for (dana d: dane){
			int all = d.c + d.h;
			// Each entry is one 10-pixel column, red from the top for the c share of 100 pixels;
			// c=3, h=1 gives 75 red, 25 green. Both zero is a draw: 50 red, 50 green.
			int wysComp = all == 0 ? 50 : (d.c*100)/all;
			g2d.setColor(Color.RED);
			g2d.fillRect(i*10, 0, 10, wysComp);
			g2d.setColor(Color.GREEN);
			g2d.fillRect(i*10, wysComp, 10, 100-wysComp);
			i++;
		}
				
	}
	
	public void NewData(int human, int comp){
		dana d = new dana();
		d.h = human;
		d.c = comp;
		dane.add(d);
	}
	
	
}
