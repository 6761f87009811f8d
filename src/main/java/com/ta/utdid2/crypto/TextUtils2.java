/*
 * Provides a null-or-empty test for strings and a string hash that uses the same multiply-by-31
 * polynomial as String.hashCode.
 */
package com.ta.utdid2.crypto;

import java.util.regex.Pattern;

public class TextUtils2 { 

	private static final Pattern whitespacePattern = Pattern.compile("([\t\r\n])+");

	public static boolean isEmpty(final String str) {
		return (str == null) || (str.length() <= 0);
	}


	/**
	 * For "ab" the hash is 31 * 97 + 98 = 3105. Longer strings overflow and wrap silently in int
	 * arithmetic.
	 */
	public static int hash(final String str) {
		int i;
		int h = 0;

		int len = str.length();
		if (len > 0) {
			char val[] = str.toCharArray();

			for (i = 0; i < val.length; i++) {
				h = 31 * h + val[i];
			}
		}

		return h;
	}
	
}
