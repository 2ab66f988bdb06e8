/*
 * Serializable subclass of AbstractSessionBase that declares no fields or methods of its own.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;

import java.io.Serializable;

public class DcCaseReadingResultsBO extends AbstractSessionBase implements Serializable {

   

}
