package com.lorderel.api.data.JobPost;

import java.io.Serializable;

/**
 * One benefit or feature of a job.
 */
public class BenefitInfo implements Serializable {
}
