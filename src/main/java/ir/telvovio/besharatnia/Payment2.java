package ir.telvovio.besharatnia;

/** The Payment1 screen for the package of 110 credits. */
public class Payment2 extends Payment1 {
	{
		rate = 110;
		SKU_CONSOME = "galevel2";
	}
}
