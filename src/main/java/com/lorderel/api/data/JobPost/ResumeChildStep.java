package com.lorderel.api.data.JobPost;

import java.io.Serializable;

/**
 * One sub-step of a resume step.
 */
public class ResumeChildStep implements Serializable {
}
