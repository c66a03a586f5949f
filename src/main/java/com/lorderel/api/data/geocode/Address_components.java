package com.lorderel.api.data.geocode;

import java.io.Serializable;

/**
 * A request body of the legacy API that an ApiManager method takes; no screen builds one.
 */
public class Address_components implements Serializable {
}
