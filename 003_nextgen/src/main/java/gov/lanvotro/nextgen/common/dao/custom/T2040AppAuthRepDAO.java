/*
 * Placeholder data access class for the authorised-representative table; its single finder returns
 * null without running a query, and the logger field is not read.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T2040AppAuthRepCargo;
import gov.lanvotro.nextgen.common.dao.generated.T2040AppAuthRepGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.List;

public class T2040AppAuthRepDAO extends T2040AppAuthRepGenDAO {

    private ILog logger = FwServiceFactory.getInstance().create(ILog.class);

    public T2040AppAuthRepCargo[] findByAppNum(int maxRows, List columnList, String appNum) throws GenericRunTimeException
    {
        return null;
	}
}
