/*
 * Converts message segments into base-900 codewords, each appended as one char to a caller's
 * StringBuilder. Bytes are packed six at a time into five codewords, and digit runs are converted
 * up to 44 digits at a time through BigInteger. Text is first mapped to values below 30 under four
 * sub-modes and then paired into codewords. The two 128-entry reverse tables built at class load
 * serve encodeText's table sub-modes, and encodeText returns its final sub-mode so the caller can
 * pass it to the next call.
 */
package barcode;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class CompactionEncoder {
	public static final byte[] upperAlphabet = new byte[]{};
	public static final byte[] lowerAlphabet = new byte[]{};
	public static final byte[] upperIndex = new byte[128];
	public static final byte[] lowerIndex = new byte[128];
	public static final Charset latin1Charset = StandardCharsets.ISO_8859_1;
	static {Arrays.fill(upperIndex, (byte)-1); for (int i = 0; i < upperAlphabet.length; i++) {if (upperAlphabet[i] > 0) {upperIndex[upperAlphabet[i]] = (byte)i;}}
		Arrays.fill(lowerIndex, (byte)-1); for (int i = 0; i < lowerAlphabet.length; i++) {if (lowerAlphabet[i] > 0) {lowerIndex[lowerAlphabet[i]] = (byte)i;}}
	}
	public static void encodeBytes(byte[] bytes, int len, int offset, StringBuilder sb) {
		// The leading codeword depends only on len and offset: one value for a single byte at
		// offset 0, another when len is a multiple of 6, and a third otherwise; bytes are read
		// from index 0 regardless.
		if (len == 1 && offset == 0) {sb.append('\u0391');} else if (len % 6 == 0) {sb.append('\u039C');} else {sb.append('\u0385');}
		int idx = 0;
		if (len >= 6) {
			char[] latch6 = new char[5];
			// every six bytes become five base-900 codewords
			while (len - idx >= 6) {
				// Six bytes form a 48-bit unsigned value, and 900^5 exceeds 2^48, so five base-900
				// digits always hold it; they are taken least significant first and written most
				// significant first.
				long temp = 0; for (int i = 0; i < 6; i++) {temp = (temp << 8) + (bytes[idx + i] & 0xff);}
				for (int i = 0; i < 5; i++) {latch6[i] = (char)(temp % 900); temp /= 900;}
				for (int i = 4; i >= 0; i--) {sb.append(latch6[i]);}
				idx += 6;
			}
		}
		// Up to five leftover bytes become one codeword each, holding their unsigned value, so 8
		// bytes give five packed codewords plus two raw ones.
		for (int i = idx; i < len; i++) {sb.append((char)(bytes[i] & 0xff));}
	}
	public static void encodeNumeric(StringBuilder mem, int offset, int len, String msg) {
		StringBuilder latch6 = new StringBuilder((len/3)+1);
		BigInteger bigNum900 = BigInteger.valueOf(900), bigNum0 = BigInteger.valueOf(0), bigNum;
		int idx = 0, cnt;
		while (idx < len) {
			latch6.setLength(0);
			cnt = Math.min(44, len-idx);
			// The leading "1" keeps leading zeros: "007" becomes 1007, whose digits 107 and 1 are
			// appended as 1 then 107. The substring must be all digits or BigInteger throws, and
			// len 0 appends nothing.
			bigNum = new BigInteger("1"+msg.substring(offset+idx, offset+idx+cnt));
			do {
				latch6.append((char)(bigNum.mod(bigNum900).intValue()));
				bigNum = bigNum.divide(bigNum900);
			} while (bigNum.equals(bigNum0) == false);
			for (int i = latch6.length()-1; i >= 0; i--) {mem.append(latch6.charAt(i));}
			idx += cnt;
		}
	}
	public static int encodeText(String msg, final int offset, int len, StringBuilder mem, int textMode) {
		// Branches that change textMode continue without advancing idx, so the same char is
		// retried in the new sub-mode. At least one char is read, so len must be at least 1, and
		// chars reaching the tables must be below 128.
		StringBuilder latch5 = new StringBuilder(len); int idx = 0, pos = offset, ch;
		while(true) {
			ch = msg.charAt(pos+idx);
			switch (textMode) {
				case 0:
					// In sub-mode 0, space is 26 and A–Z are 0–25; lowercase latches to sub-mode 1
					// with 27, a table char latches to sub-mode 2 with 28, and anything else gets
					// 29 plus its lowerIndex value.
					if (isTextUpper((char)ch)) {
						if (ch == ' ') {latch5.append('\u001a');} else {latch5.append((char)(ch-65));} break;
					} else if (isTextLower((char)ch)) {
						latch5.append('\u001b');
						textMode = 1;
						continue;
					} else if (upperIndex[ch] >= 0) {
						latch5.append('\u001c');
						textMode = 2;
						continue;
					} else {
						latch5.append('\u001d');
						latch5.append((char)lowerIndex[ch]);
					} break;
				case 1:
					if (isTextLower((char)ch)) {
						if (ch == ' ') {latch5.append('\u001a');} else {latch5.append((char)(ch-97));} break;
					} else if (isTextUpper((char)ch)) {
						// An uppercase letter costs 27 plus its value but leaves textMode at 1.
						latch5.append('\u001b');
						latch5.append((char)(ch-65));
					} else if (upperIndex[ch] >= 0) {
						latch5.append('\u001c');
						textMode = 2;
						continue;
					} else {
						latch5.append('\u001d');
						latch5.append((char)lowerIndex[ch]);
					} break;
				case 2:
					if (upperIndex[ch] >= 0) {
						latch5.append((char)upperIndex[ch]);
					} else if (isTextUpper((char)ch)) {
						latch5.append('\u001c');
						textMode = 0;
						continue;
					} else if (isTextLower((char)ch)) {
						latch5.append('\u001b');
						textMode = 1;
						continue;
					} else if (pos+idx+1 < len && lowerIndex[msg.charAt(pos+idx+1)] >= 0) {
						latch5.append('\u0019');
						textMode = 3;
						continue;
					} else {
						latch5.append((char)'\u001d');
						latch5.append((char)lowerIndex[ch]);
					} break;
				default:
					if (lowerIndex[ch] >= 0) {
						latch5.append((char)lowerIndex[ch]);
					} else {
						latch5.append((char)'\u001d');
						textMode = 0;
						continue;
					}
			}
			if (++idx < len) {continue;}
			break;
		}
		// pack two sub-mode values into each codeword, padding an odd tail
		len = latch5.length();
		ch = 0;
		for (int i = 0; i < len; i++) {
			if (i % 2 != 0) {
				// Each odd position combines with the value before it as high*30+low, so 7 then 4
				// gives 214.
				ch = latch5.charAt(i) + ch * 30;
				mem.append((char)ch);
			} else {ch = latch5.charAt(i);}
		}
		if (len % 2 != 0) {
			// An odd count leaves the last value as a high half, padded with 29 as the low half.
			mem.append((char)(ch * 30 + 29));
		}
		return textMode;
	}
	public static boolean isTextLower(char c) {
		// Space counts as both lowercase and uppercase, so it never forces a latch out of sub-mode
		// 0 or 1.
		return c == ' ' || (c >= 97 && c <= 122);
	}

	public static boolean isTextUpper(char c) {
		return c == ' ' || (c >= 65 && c <= 90);
	}
}
