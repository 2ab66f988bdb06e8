/*
 * Loads the medical information row for one individual and referral. It fills a cargo with both
 * keys, runs the collection's findByIndvId query against that cargo, and returns the first row
 * found or null.
 */
package gov.lanvotro.nextgen.common.bo.tanf;

import gov.lanvotro.nextgen.common.bo.ApplicationBOBase;
import gov.lanvotro.nextgen.common.cargo.custom.WcMedicalInfoCargo;
import gov.lanvotro.nextgen.common.collection.custom.WcMedicalInfoCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;

public class WcMedicalBO extends ApplicationBOBase {

	
	private Connection conn = null;
	public WcMedicalBO(Connection aConn){
		conn = aConn;
	}
	public WcMedicalBO(){
		
	}
	
	public WcMedicalInfoCargo getMedicalInfo(long indvid,long worcReferralSeqNum) throws ApplicationException,FrameworkException,Exception {
		WcMedicalInfoCollection wcMedicalInfoCollection = new WcMedicalInfoCollection();
		WcMedicalInfoCargo vwCargo = new WcMedicalInfoCargo();
		vwCargo.setIndvId(indvid);
		vwCargo.setWorcReferralSeqNum(worcReferralSeqNum);
		// The query reads its criteria from this cargo rather than from a parameter array, so both
		// ids must be set before select.
		wcMedicalInfoCollection.setCargo(vwCargo);
		try{
			WcMedicalInfoCargo cargoArray[] =(WcMedicalInfoCargo[] )wcMedicalInfoCollection.select("findByIndvId");
			// Empties the collection, leaving only the local array to hold the result.
			wcMedicalInfoCollection.removeAll(wcMedicalInfoCollection);
			WcMedicalInfoCargo wcMedicalInfoCargoResult = null;
			// A null or empty result returns null. When there are several rows, only the first in
			// query order is returned.
			if(cargoArray != null && cargoArray.length > 0){
				wcMedicalInfoCargoResult = new WcMedicalInfoCargo();
				wcMedicalInfoCargoResult = cargoArray[0];
			}
			return wcMedicalInfoCargoResult;
		} catch (Exception e) {
			throw e ;
		}
	}

}
