/*
 * Builds one QcRegionCargo per code in the REGION reference table, with zero regular cases and
 * void switch 'N', then returns that default list either as is or with caller-supplied cargos laid
 * over matching entries. populateDummyData makes the defaults, getDefaultRegionSamples returns
 * them unchanged, and getAllRegionSample replaces each default whose region and program codes
 * match an input cargo.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.QcRegionCargo;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QcRegionSampleBO {
	
	/**
	 * sampleType fills both the program code and the type of sample, the assistance code is fixed
	 * at "T01", and every entry shares one create timestamp.
	 */
	private List populateDummyData(String sampleType, Timestamp sampleMonth, String user) throws Exception {
		ReferenceTableCollection table = FwReferenceTableManager.getReferenceTableData(true, "REGION");
		RefTableData[] regionsRT = table.getRefTableData();
		ArrayList sampleList = new ArrayList();
		long zero = 0;
		char voidSw = 'N';
		Timestamp createDate = ALSOPUtil.getSystemDateTime();
		QcRegionCargo tempCargo = null;
		for (int i = 0; i < regionsRT.length; i++) {
			tempCargo = new QcRegionCargo();
			tempCargo.setRegionCd(regionsRT[i].getRefrTableCode());
			tempCargo.setProgramCd(sampleType);
			tempCargo.setSampleMonth(sampleMonth);
			tempCargo.setNumRegularCase(zero);
			tempCargo.setVoidSw(voidSw);
			tempCargo.setCreateDt(createDate);
			tempCargo.setCreateUserId(user);
			tempCargo.setTypeOfSample(sampleType);
			tempCargo.setTypeOfAssistanceCd("T01");
			sampleList.add(tempCargo);
		}
		return sampleList;
	}
	public QcRegionCargo[] getAllRegionSample(QcRegionCargo[] aCargo, Map session) throws Exception {
		String user = (String)session.get("USERID");
		QcRegionCargo[] returnCargo = null;
		try {
			// aCargo needs at least one element, since its first cargo gives the program code and
			// month for every default; inputs with any other program code can never match.
			List regionList = populateDummyData(aCargo[0].getProgramCd(), aCargo[0].getSampleMonth(), user);
			int regionSize = regionList.size();
			QcRegionCargo outerCargo = null;
			QcRegionCargo innerCargo = null;
			boolean region = false;
			boolean sampleType = false;
			for (int i = 0; i < aCargo.length; i++) {
				outerCargo = aCargo[i];
				for (int j = 0; j < regionSize; j++) {
					innerCargo = (QcRegionCargo)regionList.get(j);
					region = outerCargo.getRegionCd().equals(innerCargo.getRegionCd());
					sampleType = outerCargo.getProgramCd().equals(innerCargo.getProgramCd());
					if (region && sampleType) {
						// Removing then adding at the same index replaces the entry in place, so
						// order and size follow the reference table: with 5 regions and one input
						// matching index 2, the result still has 5 entries, that input in slot 2.
						// Inputs with no match are left out.
						regionList.remove(j);
						regionList.add(j, outerCargo);
					}
				}
			}
			returnCargo = new QcRegionCargo[regionList.size()];
			regionList.toArray(returnCargo);
			return returnCargo;
		} catch (Exception e) {
			throw e;
		}
	}
	
	public QcRegionCargo[] getDefaultRegionSamples(String sampleType, Timestamp sampleMonth, String user)
			throws Exception {
		QcRegionCargo[] returnCargo = null;
		try {
			List regionList = populateDummyData(sampleType, sampleMonth, user);
			returnCargo = new QcRegionCargo[regionList.size()];
			regionList.toArray(returnCargo);
			return returnCargo;
		} catch (Exception e) {
			throw e;
		}
	}

}
