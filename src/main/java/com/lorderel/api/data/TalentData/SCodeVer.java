package com.lorderel.api.data.TalentData;

import java.io.Serializable;

/**
 * A reply of the legacy API that ApiManager reads into this type; no screen reads its fields.
 */
public class SCodeVer implements Serializable {
}
