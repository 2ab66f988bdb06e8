package gov.lanvotro.nextgen.in.batch.bo;

import java.io.Serializable;

/**
 * One SDX record carried in INRcvSdxUpdationOutput's record list. No caller reads a member of it.
 */
public class InSdxRec implements Serializable {

	private static final long serialVersionUID = 1L;
}
