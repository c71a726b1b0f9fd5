package de.telranix.graphql.backend;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * NbBundle reads its texts in the JVM default locale, so each request sets it to its own.
 */
public class NbBundleLocaleSetter {

  public void filter(final HttpServletRequest httpServletRequest) {
    Locale.setDefault(httpServletRequest.getLocale());
  }
}
