package com.ixbevia.CS.vos;

import java.io.Serializable;

/**
 * A Social Security benefit of a member of the child support case. The member carries a list of
 * them; the project's code reads none of their details.
 */
public class MemberSsBenefits implements Serializable {

	private static final long serialVersionUID = -3175592076457902519L;
}
