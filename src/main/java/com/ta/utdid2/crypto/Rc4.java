/*
 * Implements RC4 with one embedded key string. Each crypt call runs key scheduling on a new state
 * and then XORs the keystream over the input array in place. Because the stream restarts on every
 * call, applying crypt twice to the same bytes restores them.
 */
package com.ta.utdid2.crypto;

public class Rc4 {

	private static class Rc4State {


		/**
		 * sbox holds a permutation of 0 to 255, and x and y are the stream-generation indices.
		 */
		public int sbox[] = new int[256];

		public int x;

		public int y;

	}



	public static byte[]  crypt(byte[] b){

		byte[] ret = null;
		if(b!=null){
			// A new state is built on every call, so no keystream position carries over between
			// calls.
			Rc4State initState = initState("QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK");
			if(initState!=null){
				ret = process(b, initState);
			}
		}
		// Returns the same array it was given, now modified. Null input, or a failed key schedule,
		// gives null.
		return ret;
		
	}
	
	
	private static Rc4State initState(String key){
		Rc4State ret = null;

		if (key != null) {
			Rc4State state = new Rc4State();

			for (int i = 0; i < 256; i++) {
				state.sbox[i] = i;
			}

			state.x = 0;
			state.y = 0;

			int index1 = 0;
			int index2 = 0;

			try {
				for (int i = 0; i < 256; i++) {
					// Each key character is added as its int code value, and index1 cycles through
					// the key. An empty key makes charAt throw, which is caught below, so the
					// method returns null.
					index2 = (key.charAt(index1) + state.sbox[i] + index2)
							% 256;

					int tmp = state.sbox[i];
					state.sbox[i] = state.sbox[index2];
					state.sbox[index2] = tmp;

					index1++;
					index1 %= key.length();
				}

				ret = state;
			} catch (Exception e) {

			}
		}

		return ret;
	}
	

	private static byte[] process(byte[] in, Rc4State state) {
		byte ret[] = null;

		if (in != null && state != null) {

			int x = state.x, y = state.y;

			for (int i = 0; i < in.length; i++) {
				x = (x + 1) % 256;
				y = (state.sbox[x] + y) % 256;

				int tmp = state.sbox[x];
				state.sbox[x] = state.sbox[y];
				state.sbox[y] = tmp;

				int key = state.sbox[(state.sbox[x] + state.sbox[y]) % 256];
				// The compound assignment narrows back to byte, keeping only the low 8 bits of the
				// XOR.
				in[i] ^= key;
			}

			// x and y are saved so that another process call on the same state would continue the
			// stream.
			state.x = x;
			state.y = y;

			ret = in;
		}

		return ret;
	}
}
