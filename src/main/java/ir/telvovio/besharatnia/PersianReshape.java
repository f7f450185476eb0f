package ir.telvovio.besharatnia;

import android.content.Context;

/**
 * Replaces Persian/Arabic letters by their presentation forms (isolated, final, initial, medial)
 * from their neighbours, for screens that draw letters one by one. Characters that are already
 * presentation forms, and all other characters, pass unchanged and join nothing, so
 * reshape(reshape(a) + b) equals reshape(a) + reshape(b) for a letter b: TVPlayer relies on it.
 */
public class PersianReshape {

	private static final String LETTERS = "\u0621\u0622\u0623\u0624\u0625\u0626\u0627\u0628\u0629\u062a"
			+ "\u062b\u062c\u062d\u062e\u062f\u0630\u0631\u0632\u0633\u0634\u0635\u0636\u0637\u0638\u0639"
			+ "\u063a\u0641\u0642\u0643\u0644\u0645\u0646\u0647\u0648\u0649\u064a\u067e\u0686\u0698\u06a9"
			+ "\u06af\u06cc";

	/** Per letter: isolated, final, initial, medial; 0 where the letter has no such form. */
	private static final char[][] FORMS = {
			{ '\ufe80', 0, 0, 0 }, // hamza joins nothing
			{ '\ufe81', '\ufe82', 0, 0 }, { '\ufe83', '\ufe84', 0, 0 }, { '\ufe85', '\ufe86', 0, 0 },
			{ '\ufe87', '\ufe88', 0, 0 }, { '\ufe89', '\ufe8a', '\ufe8b', '\ufe8c' },
			{ '\ufe8d', '\ufe8e', 0, 0 }, { '\ufe8f', '\ufe90', '\ufe91', '\ufe92' },
			{ '\ufe93', '\ufe94', 0, 0 }, { '\ufe95', '\ufe96', '\ufe97', '\ufe98' },
			{ '\ufe99', '\ufe9a', '\ufe9b', '\ufe9c' }, { '\ufe9d', '\ufe9e', '\ufe9f', '\ufea0' },
			{ '\ufea1', '\ufea2', '\ufea3', '\ufea4' }, { '\ufea5', '\ufea6', '\ufea7', '\ufea8' },
			{ '\ufea9', '\ufeaa', 0, 0 }, { '\ufeab', '\ufeac', 0, 0 }, { '\ufead', '\ufeae', 0, 0 },
			{ '\ufeaf', '\ufeb0', 0, 0 }, { '\ufeb1', '\ufeb2', '\ufeb3', '\ufeb4' },
			{ '\ufeb5', '\ufeb6', '\ufeb7', '\ufeb8' }, { '\ufeb9', '\ufeba', '\ufebb', '\ufebc' },
			{ '\ufebd', '\ufebe', '\ufebf', '\ufec0' }, { '\ufec1', '\ufec2', '\ufec3', '\ufec4' },
			{ '\ufec5', '\ufec6', '\ufec7', '\ufec8' }, { '\ufec9', '\ufeca', '\ufecb', '\ufecc' },
			{ '\ufecd', '\ufece', '\ufecf', '\ufed0' }, { '\ufed1', '\ufed2', '\ufed3', '\ufed4' },
			{ '\ufed5', '\ufed6', '\ufed7', '\ufed8' }, { '\ufed9', '\ufeda', '\ufedb', '\ufedc' },
			{ '\ufedd', '\ufede', '\ufedf', '\ufee0' }, { '\ufee1', '\ufee2', '\ufee3', '\ufee4' },
			{ '\ufee5', '\ufee6', '\ufee7', '\ufee8' }, { '\ufee9', '\ufeea', '\ufeeb', '\ufeec' },
			{ '\ufeed', '\ufeee', 0, 0 }, { '\ufeef', '\ufef0', 0, 0 },
			{ '\ufef1', '\ufef2', '\ufef3', '\ufef4' }, { '\ufb56', '\ufb57', '\ufb58', '\ufb59' },
			{ '\ufb7a', '\ufb7b', '\ufb7c', '\ufb7d' }, { '\ufb8a', '\ufb8b', 0, 0 },
			{ '\ufb8e', '\ufb8f', '\ufb90', '\ufb91' }, { '\ufb92', '\ufb93', '\ufb94', '\ufb95' },
			{ '\ufbfc', '\ufbfd', '\ufbfe', '\ufbff' } };

	public static String reshape(String text) {
		StringBuilder shaped = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			int letter = LETTERS.indexOf(text.charAt(i));
			if (letter < 0) {
				shaped.append(text.charAt(i));
				continue;
			}
			boolean joinsPrevious = joinsPrevious(text.charAt(i)) && i > 0 && joinsNext(text.charAt(i - 1));
			boolean joinsNext = joinsNext(text.charAt(i)) && i + 1 < text.length()
					&& joinsPrevious(text.charAt(i + 1));
			int form = joinsPrevious ? (joinsNext ? 3 : 1) : (joinsNext ? 2 : 0);
			shaped.append(FORMS[letter][form]);
		}
		return shaped.toString();
	}

	/** The reshaped text, for toasts and dialogs. */
	public static String fa(String text, Context context) {
		return reshape(text);
	}

	private static boolean joinsNext(char c) {
		int letter = LETTERS.indexOf(c);
		return letter >= 0 && FORMS[letter][2] != 0;
	}

	private static boolean joinsPrevious(char c) {
		int letter = LETTERS.indexOf(c);
		return letter >= 0 && FORMS[letter][1] != 0;
	}
}
