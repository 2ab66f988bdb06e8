/*
 * Empty serializable subclass of AbstractSessionBase with no members of its own.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;

import java.io.Serializable;

public class DcAbawdBO extends AbstractSessionBase implements Serializable{
}
