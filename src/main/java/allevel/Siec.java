/*
 * Trains a fully connected feed-forward network of sigmoid neurons by online backpropagation, and
 * evaluates it on an input. Weights, net sums, deltas and layer outputs live in fields shared
 * across calls. DajWyjscie must run before the delta step in Nauka, because that step reads the
 * net and x values the forward pass leaves behind. Each weight row holds one slot past the
 * previous layer's neuron count for a bias, fed a constant input of 1.
 */
package allevel;

import java.util.Vector;

//Klasa do propagacji wstecznej
public class Siec
{
	private int[] struktura;				//Struktura sieci (ile neuronów w warstwie)
	/**
	 * Index [l][j][k] is the weight from neuron k of layer l to neuron j of layer l+1; k equal to
	 * the size of layer l is the bias.
	 */
	private double[][][] w;	//Wagi synaptyczne [warstwy][neurony][wartosci]
	private double[][] net;	//Sygna³y wejœciowe
	private double[][] delta;				//B³êdy neuronów
	/**
	 * Row 0 is the input pattern and row l is the output of layer l; the output layer is never
	 * stored here, only returned.
	 */
	private double[][] x;	//Wartoœci
	
	//Konstruktor z losowymi wagami
	public Siec(int[] s)
	{
		struktura = s;
		int maxN = 0;
		int maxIn = 0;
		int i = 0;
		for (i = 0; i < s.length; i++)
		{
			if (s[i] >= maxN)
				maxN = s[i];
			if (s[i] >= maxIn)
				maxIn = s[i];
		}
		// Both maxima equal the largest layer size, so every layer fits one shape; each row gets
		// an extra column for the bias.
		w = new double[s.length - 1][maxN][maxIn+1];
		net = new double[s.length - 1][maxN];
		delta = new double[s.length-1][maxN];
		x = new double[s.length-1][maxIn+1];
		
		int a,b,c;
		// Weights start uniformly in [-1, 1).
		for(a = 0; a < s.length - 1; a++)
			for(b = 0; b < maxN; b++)
				for(c = 0; c < maxIn+1; c++)
					w[a][b][c] = Math.random() * 2 - 1;
		
	}
	
	//Wyœwietlenie wartoœci x
	public void PrintX()
	{
		for (int i = 0; i < x.length; i++)
		{
			for (int j = 0; j < x[0].length; j++)
				System.out.print(x[i][j]+" ");
			System.out.print("\n");
		}
	}
	
	//Wyœwietlenie wartoœci net
	public void PrintNet()
	{
		for (int i = 0; i < net.length; i++)
		{
			for (int j = 0; j < net[0].length; j++)
				System.out.print(net[i][j]+" ");
			System.out.print("\n");
		}
	}
	
	//Wyœwietlenie wartoœci delta
	public void PrintDelta()
	{
		for (int i = 0; i < delta.length; i++)
		{
			for (int j = 0; j < delta[0].length; j++)
				System.out.print(delta[i][j]+" ");
			System.out.print("\n");
		}
	}
	
	//Wyœwietlenie wartoœci w
	public void PrintW()
	{
		int i,j,k;
		for(i = 0; i < w.length; i++)
		{
			System.out.print("Warstwa: " + i + "\n");
			for(j = 0; j < w[0].length; j++)
			{
				System.out.print("Neuron: " + j + " : ");
				for (k = 0; k < w[0][0].length; k++)
				{
					System.out.print(w[i][j][k] + ", ");
				}
				System.out.print("\n");
			}
			System.out.print("\n");
		}
	}
	
	//Uczenie
	public void Nauka(Vector<Pattern> p, int maxCykli, double eta, double EMax)
	{
		int warstwa, neuron, i, a, c, wzorzec, cykl;
		double E = 0;
		// An empty pattern vector fails here, since get(0) is read before any loop.
		Pattern tmpPat = p.get(0);
		
		for (cykl = 0; cykl < maxCykli; cykl++)
		{
			E = 0;
			for (wzorzec = 0; wzorzec < p.size(); wzorzec++)
			{
				tmpPat = p.get(wzorzec);
				
				// The forward pass comes first because the deltas below read the net and x values
				// it stores.
				double[] out = DajWyjscie(tmpPat.GetP());
					
				//Warstwa wyjœciowa
				warstwa = struktura.length - 1;
				for (neuron = 0; neuron < struktura[warstwa]; neuron++)
				{
					double b = tmpPat.GetT()[neuron] - out[neuron];
					E += 0.5 * b * b;
					// Output delta is error times sigmoid slope; for t=1 and net 0 (out 0.5) it is
					// 0.5*0.25=0.125.
					delta[warstwa - 1][neuron] = b * FunkcjaAktywacjiDx(net[warstwa - 1][neuron]);
				}
				
				//Warstwy ukryte
				for (warstwa = struktura.length - 2; warstwa > 0; warstwa--)
				{
					for (neuron = 0; neuron < struktura[warstwa]; neuron++)
					{
						delta[warstwa - 1][neuron] = 0;
						// Weights used here are still the old ones, since updates run only after
						// all deltas are computed.
						for (i = 0; i < struktura[warstwa + 1]; i++)
							delta[warstwa - 1][neuron] += delta[warstwa][i] * w[warstwa][i][neuron] * FunkcjaAktywacjiDx(net[warstwa - 1][neuron]);
						
					}
				}
				
				
				
				for (a = 1; a < struktura.length; a++)
				{
					for (int b = 0; b < struktura[a]; b++)
					{
						for (c = 0; c < struktura[a-1]; c++)
							w[a - 1][b][c] += eta * delta[a - 1][b] * x[a - 1][c];
						// After the loop c equals the previous layer size, so this updates the
						// bias slot with input 1.
						w[a - 1][b][c] += eta * delta[a - 1][b] * 1;
					}
				}
				
			}
			
			// E sums the squared error over all patterns in one cycle; training stops once it
			// drops below EMax, otherwise after maxCykli cycles.
			if(E < EMax)
				break;
		}
		System.out.print(E+"\n");
	}
	
	//Zwraca wyjœcie dla konkretnych danych wejœciowych
	public double[] DajWyjscie(double[] in)
	{
		int i, j, k;
		double[] y = new double[1];
		
		for (i = 0; i < in.length; i++)
			x[0][i] = in[i];
		
		//Liczenie kolejnych warstw
		for (i = 1; i < struktura.length; i++)
		{
			y = new double[struktura[i]];
			for (j = 0; j < struktura[i]; j++)
			{
				net[i - 1][j] = 0;
				for (k = 0; k < struktura[i - 1]; k++)
					net[i - 1][j] += x[i - 1][k] * w[i - 1][j][k];
				// k now equals the previous layer size, which indexes the bias weight.
				net[i - 1][j] += 1 * w[i - 1][j][k];
				y[j] = FunkcjaAktywacji(net[i - 1][j]);
			}
			// Hidden outputs become the next layer's input; the final layer's y is returned
			// instead.
			if (i < struktura.length - 1)
				for (k = 0; k < y.length; k++)
					x[i][k] = y[k];
		}
		
		return y;
	}
	
	//Funkcja aktywnoœci
	double FunkcjaAktywacji(double x)
	{
		//y(x) = 1 / (1 + exp(-lambda*x))
		double lambda = 1;
		return (1 / (1 + Math.exp(-lambda * x)));
	}
	
	//Pochodna tej funkcji aktywnoœci
	double FunkcjaAktywacjiDx(double x)
	{
		// The sigmoid slope s(1-s) peaks at 0.25 when x is 0.
		return (FunkcjaAktywacji(x)*(1-FunkcjaAktywacji(x)));
	}
	
}
