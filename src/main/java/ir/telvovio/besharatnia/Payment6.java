package ir.telvovio.besharatnia;

/** The Payment1 screen for the package of 10000 credits. */
public class Payment6 extends Payment1 {
	{
		rate = 10000;
		SKU_CONSOME = "galevel6";
	}
}
