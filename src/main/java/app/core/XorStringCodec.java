/*
 * Decodes a string by XOR-ing each character with one of two fixed constants, alternating from the
 * last character backwards.
 */
package app.core;

public class XorStringCodec {
	public static String decode( String str ) {
		char chars[] = new char[str.length()];
		for ( int i = str.length() - 1; i >= 0; ) {
			// For three characters, index 2 uses 110, index 1 uses 83 and index 0 uses 110; the
			// break ends odd-length inputs.
			chars[ i ] = ( char )( str.charAt( i-- ) ^ 110 );
			if ( i < 0 ) { break; }
			chars[ i ] = ( char )( str.charAt( i-- ) ^ 83 );
		}
		return new String( chars );
	}
}
