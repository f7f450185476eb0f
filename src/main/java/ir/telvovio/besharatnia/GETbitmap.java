/*
 * Turns a diagram number into a freshly decoded Bitmap taken from the app's drawable resources.
 * Two static methods each run a switch over the number, decode one drawable with
 * BitmapFactory.decodeResource through the given Context's Resources, and return the result
 * directly. get yields the complate image for every int, while getOrginal yields ic_launcher for 1
 * through 100 and complate for every other int. The class has no fields and caches nothing, so the
 * methods share no state, can be called in any order, and every call decodes again and returns a
 * new Bitmap or null.
 */
package ir.telvovio.besharatnia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import ir.aminb.gameahkam.R;

/**
 * Declares only static methods and no fields, so nothing has to be constructed or initialised
 * before use and nothing carries over from one call to the next. The implicit public constructor
 * still exists, but an instance reaches nothing that the static calls do not. Any cache added here
 * would be the first shared state in the class, and would raise the question of which threads may
 * touch it.
 */
public class GETbitmap {

	/**
	 * Returns the decoded complate drawable whatever diagramnumber is. The switch has 192 labelled
	 * cases plus default, and each one assigns the same decodeResource call, so the number only
	 * selects which identical branch runs. The Context is used only to reach its Resources. A null
	 * context throws NullPointerException at the getResources call in whichever branch runs,
	 * before any decoding starts. Decoding is synchronous, so the calling thread waits while the
	 * file is read and the pixel memory is allocated.
	 */
	public static Bitmap get(Context context, int diagramnumber) {
		// Starts as null, but every branch of the switch below, default included, overwrites it. A
		// null return therefore comes only from decodeResource itself reporting that the data
		// could not be decoded. The default branch alone already guarantees assignment, which is
		// why getOrginal can declare its local without an initialiser.
		Bitmap myBitmap=null;

		// Dispatches on the raw int with no range check first. The values 1 through 192 match a
		// labelled case, and everything else, such as 0, -3, 193 or Integer.MAX_VALUE, goes to
		// default. Since all 193 branches decode complate, a call with 0 and a call with 57 both
		// produce bitmaps of the same resource.
		switch (diagramnumber) {
		// Each labelled case assigns myBitmap and ends with break, so exactly one branch runs per
		// call. To show a different image for one number, change only the R.drawable id inside
		// that number's case. The other cases and default keep decoding complate.
		case 1:
			// decodeResource opens the raw resource, decodes it with default options, and returns
			// a new Bitmap, or null when the data cannot be decoded. With default options it
			// scales the image from the density of the resource folder it came from to the screen
			// density. For example, a 100 by 100 image from a 160 dpi folder shown on a 480 dpi
			// screen comes back as 300 by 300. The returned size for the same number can therefore
			// differ between devices.
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			// Without this break, control would fall into case 2 and decode a second time,
			// overwriting the first bitmap. With identical ids the visible result would not
			// change, but each call would pay for an extra full decode. Once the ids differ, the
			// last branch reached would decide the image.
			break;
		// Java rejects duplicate case labels at compile time, so each number from 1 to 192 appears
		// only once in this switch and cannot be mapped to two images by mistake.
		case 2:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 3:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 4:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 5:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 6:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 7:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 8:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 9:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 10:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 11:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 12:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 13:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 14:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 15:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 16:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 17:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 18:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 19:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 20:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 21:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 22:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 23:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 24:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 25:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 26:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 27:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 28:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 29:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 30:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 31:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 32:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 33:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 34:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 35:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 36:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 37:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 38:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 39:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 40:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 41:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 42:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 43:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 44:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 45:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 46:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 47:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		// Two calls with the same number, here or anywhere else in the switch, return two separate
		// Bitmap objects decoded from the same resource. Nothing in this class keeps a reference
		// after returning. How long each bitmap lives, and when its memory is freed, depends
		// entirely on the code that received it.
		case 48:
			// With default options the decoder produces ARGB_8888 pixels at four bytes each. After
			// density scaling, a 300 by 300 result therefore holds 300 × 300 × 4 = 360,000 bytes
			// of pixel data. Each call allocates that amount again, because nothing here reuses an
			// earlier bitmap.
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 49:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 50:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 51:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 52:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 53:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 54:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 55:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 56:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 57:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 58:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 59:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 60:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 61:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 62:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 63:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 64:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 65:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 66:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 67:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 68:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 69:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 70:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 71:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 72:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 73:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 74:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 75:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 76:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 77:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 78:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 79:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 80:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 81:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 82:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 83:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 84:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 85:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 86:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 87:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 88:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 89:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 90:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 91:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 92:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 93:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 94:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 95:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 96:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 97:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 98:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 99:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		// At 100 this method already gives complate, whereas getOrginal gives ic_launcher for 100.
		// The two methods return the same resource only for numbers outside 1 through 100.
		case 100:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		// From 101 up to 192, get and getOrginal both decode complate, so for these numbers the
		// choice between the two methods makes no difference to the image returned.
		case 101:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 102:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 103:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 104:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 105:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 106:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 107:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 108:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 109:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 110:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 111:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 112:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 113:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 114:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 115:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 116:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 117:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 118:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 119:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 120:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 121:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 122:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 123:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 124:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 125:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 126:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 127:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 128:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 129:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 130:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 131:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 132:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 133:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 134:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 135:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 136:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 137:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 138:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 139:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 140:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 141:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 142:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 143:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 144:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 145:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 146:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 147:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 148:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 149:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		// The labels run from 1 to 192 without gaps, so no number in that span reaches default.
		// Only values outside it do, and they get the same image anyway.
		case 150:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 151:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 152:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 153:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 154:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 155:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 156:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 157:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 158:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 159:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 160:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 161:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 162:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 163:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 164:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 165:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 166:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 167:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 168:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 169:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 170:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 171:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 172:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 173:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 174:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 175:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 176:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 177:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 178:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 179:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 180:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 181:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 182:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 183:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 184:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 185:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 186:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 187:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 188:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 189:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 190:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 191:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		// 192 is the highest labelled number. A call with 193 skips every case and is handled by
		// default, which decodes the same complate resource. Raising the upper bound with new
		// cases changes nothing visible unless a new case names a different id.
		case 192:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;

		// Catches every int not listed above, including 0, negatives and anything over 192.
		// Because it assigns exactly like the labelled cases, myBitmap is written on every path
		// and no diagram number is rejected. Only a null context or a decoding failure changes the
		// outcome.
		default:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;

		}

		// Returns whatever decodeResource produced, which is null if the drawable could not be
		// decoded. Callers that draw the result or read its width and height need to handle null.
		return myBitmap;

	}

	/**
	 * Returns ic_launcher for diagramnumber 1 through 100, and complate for 101 through 192 and
	 * for every other int, including 0 and negatives. For example, 100 decodes ic_launcher, 101
	 * decodes complate, and 0 or 500 reach default and decode complate. Like get, it reads through
	 * the Context's Resources, throws NullPointerException on a null context, and returns a fresh
	 * Bitmap or null on each call.
	 */
	public static Bitmap getOrginal(Context context, int diagramnumber) {
		// Declared without an initialiser, which Java accepts only because every path through the
		// switch assigns it. Each case does so, and default covers all remaining values. Deleting
		// the default branch would leave values such as 0 unassigned, and the return statement
		// would then fail to compile.
		Bitmap myBitmap;

		// Selects one of two images by range. The first block of cases, 1 to 100, names
		// ic_launcher, and the second block, 101 to 192, names complate, the same id that default
		// uses. Tracing examples: 37 lands in the first block, 150 in the second, and -1 matches
		// no label and goes to default.
		switch (diagramnumber) {
		// Start of the ic_launcher band, which includes both ends, 1 and 100. The order of the
		// case labels in the source has no effect on which branch is chosen; only the label values
		// matter.
		case 1:
			// R.drawable.ic_launcher is an int id generated at build time. At run time the
			// resource system resolves it against the device configuration, picking the closest
			// density variant, and decodeResource then scales that variant to the screen density.
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 2:
			// ic_launcher and complate are decoded independently, and nothing here makes their
			// dimensions match. A caller that sizes views from the bitmap's getWidth and getHeight
			// can see the size change between numbers 100 and 101.
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 3:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 4:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 5:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 6:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 7:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 8:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 9:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 10:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 11:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 12:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 13:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 14:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 15:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 16:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 17:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 18:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 19:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 20:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 21:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 22:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 23:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 24:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 25:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 26:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 27:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 28:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 29:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 30:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 31:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 32:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 33:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 34:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 35:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 36:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 37:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 38:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 39:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 40:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 41:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 42:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 43:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 44:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 45:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 46:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 47:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 48:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 49:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 50:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		// Any number from 1 through 100 gives ic_launcher, so a caller passing 51 and one passing
		// 99 receive two separate bitmaps decoded from the same resource, each allocated on its
		// own call.
		case 51:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 52:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 53:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 54:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 55:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 56:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 57:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 58:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 59:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 60:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 61:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 62:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 63:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 64:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 65:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 66:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 67:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 68:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 69:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 70:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 71:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 72:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 73:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 74:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 75:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 76:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 77:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 78:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 79:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 80:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 81:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 82:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 83:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 84:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 85:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 86:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 87:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 88:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 89:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 90:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 91:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 92:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 93:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 94:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 95:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 96:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 97:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 98:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		case 99:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		// Last number that yields ic_launcher. To move the boundary, for example so that 100
		// returns complate, change this case's id. The break after it keeps 100 from running on
		// into the 101 branch.
		case 100:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.ic_launcher);
			break;
		// First number of the complate band. From here through 192 the result matches both get and
		// the default branch, so getOrginal and get differ only for 1 through 100.
		case 101:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 102:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 103:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 104:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 105:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 106:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 107:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 108:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 109:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 110:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 111:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 112:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 113:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 114:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 115:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 116:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 117:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 118:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 119:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 120:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 121:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 122:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 123:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 124:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 125:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 126:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 127:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 128:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 129:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 130:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 131:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 132:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 133:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 134:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 135:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 136:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 137:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 138:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 139:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 140:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 141:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 142:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 143:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 144:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 145:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 146:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 147:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 148:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 149:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 150:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 151:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 152:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 153:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 154:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 155:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 156:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 157:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 158:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 159:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 160:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 161:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 162:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 163:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 164:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 165:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 166:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 167:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 168:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 169:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 170:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 171:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 172:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 173:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 174:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 175:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 176:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 177:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 178:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 179:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 180:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 181:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 182:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 183:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 184:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 185:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 186:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 187:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 188:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 189:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 190:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		case 191:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;
		// Highest labelled number. 193 and above have no case and reach default, which names the
		// same complate id, so every number above 100 decodes complate whether or not a case lists
		// it.
		case 192:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;

		// Handles 0, negatives and numbers above 192 with complate rather than ic_launcher. An
		// out-of-range number therefore behaves like 150, not like 50, and it also gets a
		// different image from the one any number in the first band gets.
		default:
			myBitmap = BitmapFactory
					.decodeResource(context.getResources(),
							R.drawable.complate);
			break;

		}

		// Returns the image from whichever branch ran. It is null when decodeResource could not
		// decode the chosen drawable, and this method passes that null on without falling back to
		// the other image.
		return myBitmap;

	}

}
