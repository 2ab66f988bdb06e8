/*
 * Declares three updateEdVCL overloads. One takes a parameter Map and a mode char and returns an
 * EdVerificationChecklistCargo array, and one takes only a Map. The last takes an individual id,
 * program code, timestamp, Connection and string; it and the Map-only overload return raw Lists.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

public interface IEdVCLUpdate {

    public EdVerificationChecklistCargo[] updateEdVCL(Map params, char mode) throws FrameworkException,
            ApplicationException;

    public List updateEdVCL(Map argv) throws FrameworkException, ApplicationException;

    public List updateEdVCL(long indvId, String progCd, Timestamp verifRquestDt, Connection conn,
            String ctz_Api_Number) throws FrameworkException, ApplicationException;

}
