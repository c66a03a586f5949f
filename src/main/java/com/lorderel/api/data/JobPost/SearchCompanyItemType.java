package com.lorderel.api.data.JobPost;

import java.io.Serializable;

/**
 * The company-search items (50036), stored as they come.
 */
public class SearchCompanyItemType implements Serializable {
}
