/*
 * Declares the service detail writer: voiding a case's service detail cargos for a module,
 * deciding individual service detail status from eligibility cargos and a data handler, and
 * writing service detail cargos, either alone or with old cargos, item detail cargos and ISP
 * summary cargos.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceItemDtlsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

public interface IServiceDetailWriter {

	/**
	 * ISPDetailWriter.voidAllIspSummaryCargos calls this first, on its own connection, before it
	 * voids the matching ISP summary rows.
	 */
	public void voidAllServiceDtlsCargos(long caseNo, String sModuleSw) throws EDBCException ;

    public void detIndvServiceDetailStatus(EdEligibilityCargo eligCargo,
                                        EdIndvEligibilityCargo[] thisIndv,
                                        EdIndvServiceDtlsCargo[] indvServiceDtls,
                                        EgDataHandler dataHandler) throws EDBCException ;

    /**
     * The four-array form takes the new service, old service, new item and ISP summary cargos
     * together in one call.
     */
    public void writeServiceDetailsCargos(EdIndvServiceDtlsCargo[] newSrvCargos,
                                          EdIndvServiceDtlsCargo[] oldCargos,
                                          EdIndvServiceItemDtlsCargo[] newItemCargos,
                                          EdIndvIspSummaryCargo[] ispCargos) throws EDBCException ;

    public void writeServiceDetailsCargos(EdIndvServiceDtlsCargo[] newSrvCargos) throws EDBCException ;

}
