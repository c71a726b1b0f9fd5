/*
 * Returns the localized default favorite text, which NbBundle reads from this package's Bundle
 * resources.
 */
package de.telranix.graphql.backend.query;

import org.openide.util.NbBundle;

class Bundle {
	static String Favorite_Default_Favorite() {
		return NbBundle.getMessage(Bundle.class, "Favorite.Default_Favorite");
	}

	private Bundle() {
	}
}
