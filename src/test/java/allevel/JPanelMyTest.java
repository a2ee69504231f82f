/*
 * Paints a JPanelMy holding three value pairs into an offscreen image and checks every pixel of
 * its three 10-pixel-wide columns.
 */
package allevel;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class JPanelMyTest
{
	@Test
	public void NewDataRysujeKolumny()
	{
		JPanelMy panel = new JPanelMy();
		panel.NewData(1, 3);
		panel.NewData(4, 1);
		panel.NewData(0, 0);
		panel.setSize(30, 100);
		BufferedImage obraz = new BufferedImage(30, 100, BufferedImage.TYPE_INT_RGB);
		Graphics g = obraz.getGraphics();
		panel.paint(g);
		g.dispose();
		// Each column is red above and green below. For (1, 3) green starts at y 75, a quarter of
		// 100; for (4, 1) it starts at 20; (0, 0) splits at 50.
		int[][] granice = {{0, 75}, {10, 20}, {20, 50}};	//{x, pierwszy zielony y}
		for (int[] k : granice)
			for (int x = k[0]; x < k[0] + 10; x++)
				for (int y = 0; y < 100; y++)
					assertEquals("x=" + x + " y=" + y, (y < k[1] ? Color.RED : Color.GREEN).getRGB(), obraz.getRGB(x, y));
	}
}
