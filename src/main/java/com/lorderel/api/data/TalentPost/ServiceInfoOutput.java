package com.lorderel.api.data.TalentPost;

import java.io.Serializable;

/**
 * A reply of the legacy API that ApiManager reads into this type; no screen reads its fields.
 */
public class ServiceInfoOutput implements Serializable {
}
