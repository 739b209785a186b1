package info.selmevia.android.MemoryIndicatorPro;

import java.security.MessageDigest;
import java.security.Provider;
import java.security.SecureRandomSpi;

/**
 * Provides the seeded SHA1PRNG that AesCrypto derives its key from: the same seed always gives
 * the same bytes, as the platform's former "Crypto" provider did.
 */
public final class CryptoProvider extends Provider {
	public CryptoProvider() {
		super("Crypto", 1.0, "SHA1PRNG key derivation");
		put("SecureRandom.SHA1PRNG", Sha1Prng.class.getName());
	}

	/** SHA-1 over the seed and a counter, one 20 byte block at a time. */
	public static final class Sha1Prng extends SecureRandomSpi {
		private byte[] state = new byte[0];
		private long counter;

		@Override
		protected void engineSetSeed(byte[] seed) {
			byte[] joined = new byte[state.length + seed.length];
			System.arraycopy(state, 0, joined, 0, state.length);
			System.arraycopy(seed, 0, joined, state.length, seed.length);
			state = sha1(joined);
			counter = 0;
		}

		@Override
		protected void engineNextBytes(byte[] bytes) {
			int done = 0;
			while (done < bytes.length) {
				byte[] block = new byte[state.length + 8];
				System.arraycopy(state, 0, block, 0, state.length);
				for (int i = 0; i < 8; i++) {
					block[state.length + i] = (byte) (counter >>> (8 * i));
				}
				counter++;
				byte[] out = sha1(block);
				int n = Math.min(out.length, bytes.length - done);
				System.arraycopy(out, 0, bytes, done, n);
				done += n;
			}
		}

		@Override
		protected byte[] engineGenerateSeed(int numBytes) {
			byte[] seed = new byte[numBytes];
			new java.security.SecureRandom().nextBytes(seed);
			return seed;
		}

		private static byte[] sha1(byte[] data) {
			try {
				return MessageDigest.getInstance("SHA-1").digest(data);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
