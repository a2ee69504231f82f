package allevel;

//Trzymaj¹cy do wzorzec zawieraj¹cy pola i wartosci
public class Pattern
{
	private double[] p; //pola
	private double[] t; //wartosci
	
	/**
	 * Keeps the given arrays themselves, not copies.
	 */
	public Pattern(double[] p, double[] t)
	{
		this.p = p;
		this.t = t;
	}
	
	public double[] GetP()
	{
		return p;
	}
	
	public double[] GetT()
	{
		return t;
	}
	
	public void SetP(double[] p)
	{
		this.p = p;
	}
	
	public void SetT(double[] t)
	{
		this.t = t;
	}
}
