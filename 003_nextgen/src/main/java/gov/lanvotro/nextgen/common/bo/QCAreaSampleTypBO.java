/*
 * Turns rows of the QAAREASAMPLETYP, QAAREAOFFICETYP and QAAUDITRESULT reference tables into
 * QCAreaSample, QCAreaOfficeSample and QCClusterAreaData objects, reading them through static
 * FwReferenceTableManager lookups. getClusterOffice is the main path. It resolves an area to its
 * sample-type rows with getAreaSampleTyp, then either turns each row into a county entry via
 * setCounties or expands chosen county codes into office entries via setThreeDigitQCCounty and
 * getAreaOfficeTyp. The county lookups scan areas 1, 3, 5 and 7 against a caller-chosen filter
 * column, and the audit-result methods read the audit table one two-digit code at a time. Each
 * lookup overwrites the qcASArr or qcAOSArr field, and each failure is rethrown as a
 * GenericRunTimeException carrying the method name.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.VMoOfficeSearchCargo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class QCAreaSampleTypBO {

	private QCAreaSample[]	qcASArr	= null;
	private QCAreaOfficeSample[]  qcAOSArr = null;
	private FwReferenceTableManager rtm = null;

	/**
	 * Filters QAAREASAMPLETYP on NGTVAREANUM equal to the area number and maps each row to a
	 * QCAreaSample, in the map's key order.
	 */
	public QCAreaSample[] getAreaSampleTyp(int areaNum)
			throws Exception {
		try {
			String area = String.valueOf(areaNum);
			ArrayList al = new ArrayList();
			Map dataMap = FwReferenceTableManager.getValuesForColumnFilter(true,
					"QAAREASAMPLETYP", "NGTVAREANUM", area);
			Iterator keys = dataMap.keySet().iterator();
			String name = null;
			int cnt = 0;
			while (keys.hasNext()) {
				name = (String) keys.next();
				RefTableData rtd = new RefTableData();
				rtd = (RefTableData) dataMap.get(name);
				QCAreaSample qc = new QCAreaSample();
				// Passing the code through Integer drops leading zeros, so "05" becomes "5", and
				// callers compare against unpadded codes; a non-numeric code throws.
				qc.setCode(Integer.valueOf(rtd.getRefrTableCode()).intValue()+"");
				qc.setDesc(rtd.getRefrTableDesc());
				al.add(qc);
				String columnName = null;
				Iterator addi = rtd.getRefrTableAddiData().keySet().iterator();
				while (addi.hasNext()) {
					columnName = (String) addi.next();
				}
				cnt++;
			}
			// cnt equals the list size here, so toArray fills the array exactly; with no matching
			// rows the result is a zero-length array.
			qcASArr = new QCAreaSample[cnt];
			al.toArray(qcASArr);
		} catch (Exception e) {
			throw new GenericRunTimeException("QCAreaSampleTypBO : getAreaSampleTyp"
							+ e.getMessage());
		}
		return qcASArr;
	}

	/**
	 * Returns the area among 1, 3, 5 and 7 whose rows under the posNeg column contain cntyCd, or 0
	 * if none does. Codes are compared without leading zeros, so cntyCd "5" matches a stored "05"
	 * but "05" does not. If the county appears in several areas, the last area scanned wins.
	 */
	public int checkCountyArea(String cntyCd, String posNeg)
			throws Exception {
		Map dataMap;
		int cAreaNum = 0;
		try {
			for (int i = 1; i <= 7; i=i+2) {
				String area = String.valueOf(i);

				// For the NGTVAREANUM column the fourth pass queries area 79 instead of 7, so a
				// match there returns 79.
				if (posNeg.equalsIgnoreCase("NGTVAREANUM") && area.equalsIgnoreCase("7"))
					area = "79";
				if (posNeg.equalsIgnoreCase("NGTVAREANUM") && area.equalsIgnoreCase("9"))
					area = "79";

				dataMap = FwReferenceTableManager.getValuesForColumnFilter(
						true, "QAAREASAMPLETYP", posNeg, area);

				Iterator keys = dataMap.keySet().iterator();
				String name = null;
				int cnt = 0;
				while (keys.hasNext()) {
					name = (String) keys.next();
					RefTableData rtd = new RefTableData();
					rtd = (RefTableData) dataMap.get(name);
					QCAreaSample qc = new QCAreaSample();
					qc.setCode(Integer.valueOf(rtd.getRefrTableCode()).intValue()+"");
					qc.setDesc(rtd.getRefrTableDesc());

					if (qc.getCode().equalsIgnoreCase(cntyCd))
						cAreaNum = Integer.valueOf(area).intValue();

					String columnName = null;
					Iterator addi = rtd.getRefrTableAddiData().keySet()
							.iterator();
					while (addi.hasNext()) {
						columnName = (String) addi.next();
					}
					cnt++;
				}
			}
		} catch (Exception e) {
			throw new GenericRunTimeException("QCAreaSampleTypBO : checkCountyArea"
					+ e.getMessage());

		}

		return cAreaNum;
	}

	/**
	 * Runs the same scan as checkCountyArea but returns the matching row's code and description,
	 * or a fresh QCAreaSample when nothing matches.
	 */
	public QCAreaSample getCountyName(String cntyCd, String posNeg)
			throws Exception {
		Map dataMap;
		QCAreaSample qcCntyName = new QCAreaSample();
		try {
			for (int i = 1; i <= 7; i=i+2) {
				String area = String.valueOf(i);
				if (posNeg.equalsIgnoreCase("NGTVAREANUM") && area.equalsIgnoreCase("7"))
					area = "79";
				if (posNeg.equalsIgnoreCase("NGTVAREANUM") && area.equalsIgnoreCase("9"))
					area = "79";
				dataMap = FwReferenceTableManager.getValuesForColumnFilter(
						true, "QAAREASAMPLETYP", posNeg, area);

				Iterator keys = dataMap.keySet().iterator();
				String name = null;
				int cnt = 0;
				while (keys.hasNext()) {
					name = (String) keys.next();
					RefTableData rtd = new RefTableData();
					rtd = (RefTableData) dataMap.get(name);
					QCAreaSample qc = new QCAreaSample();
					qc.setCode(Integer.valueOf(rtd.getRefrTableCode()).intValue()+"");
					qc.setDesc(rtd.getRefrTableDesc());
					String tCntyCode = qc.getCode();
					// Pads single-digit codes to two characters, so here cntyCd must be given as
					// "05" rather than "5"; the code stored on the result stays unpadded.
					if(tCntyCode.length()<2)
					    tCntyCode = "0"+tCntyCode;
					if (tCntyCode.equalsIgnoreCase(cntyCd)) {

						qcCntyName.setCode(Integer.valueOf(rtd.getRefrTableCode()).intValue()+"");
						qcCntyName.setDesc(rtd.getRefrTableDesc());
					}

					String columnName = null;
					Iterator addi = rtd.getRefrTableAddiData().keySet()
							.iterator();
					while (addi.hasNext()) {
						columnName = (String) addi.next();
					}
					cnt++;
				}
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(
					"QCAreaSampleTypBO : checkCountyArea" + e.getMessage());

		}

		return qcCntyName;
	}


	/**
	 * Reads the whole QAAREAOFFICETYP table and keeps rows whose code starts with nTyp + county.
	 * For example, "N" and "82" select codes beginning "N82".
	 */
	public QCAreaOfficeSample[] getAreaOfficeTyp(String nTyp, String county)
			throws Exception {
		try {
			ArrayList al = new ArrayList();
			Map dataMap = FwReferenceTableManager.getReferenceTableRow(true,
					"QAAREAOFFICETYP");
			Iterator keys = dataMap.keySet().iterator();
			String name = null;
			int cnt = 0;
			while (keys.hasNext()) {
				name = (String) keys.next();
				RefTableData rtd = new RefTableData();
				rtd = (RefTableData) dataMap.get(name);
				QCAreaOfficeSample qcs = new QCAreaOfficeSample();
				// A code shorter than three characters makes substring throw, which aborts the
				// whole lookup.
				if (rtd.getRefrTableCode().substring(0, 3).equals((nTyp + county))) {
					qcs.setCode(rtd.getRefrTableCode().substring(3));

					qcs.setDesc(rtd.getRefrTableDesc());
					String columnName = null;
					String columnValue = null;
					Iterator addi = rtd.getRefrTableAddiData().keySet()
							.iterator();
					// Each extra-data value is written in turn, so with several columns the last
					// one iterated becomes the QC area number.
					while (addi.hasNext()) {
						columnName = (String) addi.next();
						columnValue = (String) rtd.getRefrTableAddiData().get(
								columnName);
						qcs.setQcAreaNum(columnValue);
					}
					al.add(qcs);
					cnt++;
				}
				// The array is rebuilt after every row, so after the loop it holds all matches.
				// With an empty table the loop never runs and the method returns the field's
				// previous value, which is null on a new instance.
				qcAOSArr = new QCAreaOfficeSample[cnt];
				al.toArray(qcAOSArr);
			}
		} catch (Exception e) {
			throw new GenericRunTimeException("QCAreaSampleTypBO : getAreaOfficeTyp"
							+ e.getMessage());
		}
		return qcAOSArr;
	}
	

	/**
	 * Works like getAreaOfficeTyp but matches a five-character prefix nTyp + county + dist, e.g.
	 * "N" + "82" + "01" = "N8201".
	 */
	public QCAreaOfficeSample[] getAreaOfficeTypByDist(String nTyp, String county, String dist )
	throws Exception {
try {
	ArrayList al = new ArrayList();
	Map dataMap = FwReferenceTableManager.getReferenceTableRow(true,
			"QAAREAOFFICETYP");
	Iterator keys = dataMap.keySet().iterator();
	String name = null;
	int cnt = 0;
	while (keys.hasNext()) {
		name = (String) keys.next();
		RefTableData rtd = new RefTableData();
		rtd = (RefTableData) dataMap.get(name);
		QCAreaOfficeSample qcs = new QCAreaOfficeSample();
		if (rtd.getRefrTableCode().substring(0, 5).equals((nTyp + county + dist))) {
			// Only three characters are cut, so the returned code still begins with dist, e.g.
			// "N8201A" gives "01A".
			qcs.setCode(rtd.getRefrTableCode().substring(3));

			qcs.setDesc(rtd.getRefrTableDesc());
			String columnName = null;
			String columnValue = null;
			Iterator addi = rtd.getRefrTableAddiData().keySet()
					.iterator();
			while (addi.hasNext()) {
				columnName = (String) addi.next();
				columnValue = (String) rtd.getRefrTableAddiData().get(
						columnName);
				qcs.setQcAreaNum(columnValue);
			}
			al.add(qcs);
			cnt++;
		}
		qcAOSArr = new QCAreaOfficeSample[cnt];
		al.toArray(qcAOSArr);
	}
} catch (Exception e) {
	throw new GenericRunTimeException("QCAreaSampleTypBO : getAreaOfficeTyp"
					+ e.getMessage());
}
return qcAOSArr;
}


	/**
	 * Builds audit results in code order by querying QAAUDITRESULT once per two-digit code, from
	 * 01 up to the table's row count. Codes above that count, or not in that form, are never
	 * fetched.
	 */
	public List getRTAuditResult() throws Exception {
		Map dataMap;
		ArrayList al = null;
		try {
			al = new ArrayList();
			String name = null;
			String code = "";
			int cnt = 0;
			// The loop condition calls getRTAuditResultSize, so the row count is read from the
			// table again on every pass.
			for (int j = 1; j <= getRTAuditResultSize(); j++) {

				// Pads to two digits: 3 gives "03", and 12 stays "12".
				if (j < 10)
					code = "0" + j;
				else
					code = String.valueOf(j);

				dataMap = FwReferenceTableManager.getValuesForColumnFilter(
						true, "QAAUDITRESULT", "CODE", code.trim());
				Iterator keys = dataMap.keySet().iterator();

				while (keys.hasNext()) {
					name = (String) keys.next();

					RefTableData rtd = new RefTableData();
					rtd = (RefTableData) dataMap.get(name);

					QCAreaOfficeSample qc = new QCAreaOfficeSample();
					// Unlike the area lookups, this keeps the code exactly as stored.
					qc.setCode(rtd.getRefrTableCode());

					qc.setDesc(rtd.getRefrTableDesc());
					al.add(qc);
					String columnName = null;

					Iterator addi = rtd.getRefrTableAddiData().keySet()
							.iterator();

					while (addi.hasNext()) {

						columnName = (String) addi.next();

					}

					cnt++;

				}

			}
		} catch (Exception e) {
			throw new GenericRunTimeException("QCAreaSampleTypBO : getRTAuditResult"
							+ e.getMessage());
		}

		return al;
	}

	
	/**
	 * Counts QAAUDITRESULT rows and treats a null table map as zero rows.
	 */
	public int getRTAuditResultSize () throws Exception {

		int cnt = 0;
		try {
			Map dataMap = FwReferenceTableManager.getReferenceTableRow(true,
					"QAAUDITRESULT");
			if (dataMap == null)
				return 0;
			cnt = dataMap.keySet().size();
		} catch (Exception e) {
			throw new GenericRunTimeException("QCAreaSampleTypBO : getRTAuditResultSize"
							+ e.getMessage());
		}
		
	return cnt;
	}
	
	/**
	 * Lists cluster entries for area 1, 3, 5, 7 or 9; for any other area no branch adds anything,
	 * so the list stays empty.
	 */
	public List getClusterOffice(int area) throws Exception {
		ArrayList ar = new ArrayList();
		VMoOfficeSearchCargo[] vMOSCargo = null;
		try {
			int refArea = 0;
			// Areas 7 and 9 share reference area 79 and are told apart later by the QC area number
			// filter in setThreeDigitQCCounty.
			if(area == 7 || area == 9)
				refArea = 79;
			else refArea = area;
			QCAreaSample[] qcAS = getAreaSampleTyp(refArea);
			for (int k = 0; k < qcAS.length; k++) {
				if (area == 1) {
					setCounties(qcAS[k], ar);
				} else if (area == 3) {
					setCounties(qcAS[k], ar);
				} else if (area == 5) {
					// In area 5, counties 25, 50 and 63 expand into their offices, while each
					// other county becomes a single entry.
					if (qcAS[k].getCode().equals("25")) {
						setThreeDigitQCCounty(ar, 25, area);
					}
					else if (qcAS[k].getCode().equals("50"))
						setThreeDigitQCCounty(ar, 50, area);
					else if (qcAS[k].getCode().equals("63")) {

						setThreeDigitQCCounty(ar, 63, area);
					} else {

						setCounties(qcAS[k], ar);
					}
				} else if (area == 7) {
					// In areas 7 and 9 only county 82 contributes, and other rows are skipped.
					if (qcAS[k].getCode().equals("82")) 
						setThreeDigitQCCounty(ar, 82, area);
				} else if (area == 9) {
					if (qcAS[k].getCode().equals("82")) {	
						setThreeDigitQCCounty(ar, 82, area);
					}
				} 
			}
		} catch (Exception e) {
			throw new GenericRunTimeException("QCAreaSampleTypBO : getClusterOffice"
							+ e.getMessage());
		}
		return ar;
	}

	/**
	 * Adds one county-level entry whose district and office number are both "00", with the code
	 * padded to two digits, e.g. "5" to "05".
	 */
	private void setCounties(QCAreaSample qcAS, List ar) throws Exception {
		String cntyCodeTwoDgt = qcAS.getCode();
		if(cntyCodeTwoDgt.length() < 2)
			cntyCodeTwoDgt = "0"+cntyCodeTwoDgt;
		
		QCClusterAreaData qcCAD = new QCClusterAreaData();
		
		qcCAD.setDist("00");
		qcCAD.setCounty(cntyCodeTwoDgt);
		qcCAD.setOffNum("00");
		qcCAD.setOffName(qcAS.getDesc());

		ar.add(qcCAD);
	}

	/**
	 * Appends one entry per office under the "N" + cnty prefix, so cnty 82 reads codes beginning
	 * "N82".
	 */
	public void setThreeDigitQCCounty(List ar, int cnty, int area) throws Exception {
		try {
			QCAreaOfficeSample[] qcAST = getAreaOfficeTyp("N", String
					.valueOf(cnty));
			for (int i = 0; i < qcAST.length; i++) {
				// A missing or non-numeric QC area number throws here and is rethrown as a
				// GenericRunTimeException.
				int qcArea = Integer.valueOf(qcAST[i].getQcAreaNum()).intValue();
				boolean flag = true;
				// Area 7 drops offices whose QC area number is 825, 826, 827, 829 or 882, and area
				// 9 keeps only those, so the two areas split county 82's offices between them. Any
				// other area keeps every office.
				if(area == 7 || area == 9){
					if(area == 7 && (qcArea == 825 || qcArea == 826 || qcArea == 827 || qcArea == 829 || qcArea == 882))
						flag = false;
					if(area == 9)
						if(area == 9 && (qcArea == 825 || qcArea == 826 || qcArea == 827 || qcArea == 829 || qcArea == 882))
							flag = true;
						else flag = false;
				}
				if(flag){
					QCClusterAreaData qcCAD = new QCClusterAreaData();
					// The office code serves as both the district and the office number.
					qcCAD.setDist(qcAST[i].getCode());
					qcCAD.setCounty(String.valueOf(cnty));
					qcCAD.setOffNum(qcAST[i].getCode());
					qcCAD.setQccounty(qcAST[i].getQcAreaNum());
					qcCAD.setOffName(qcAST[i].getDesc());
					ar.add(qcCAD);
				}
			}
		} catch (Exception e) {
			throw new GenericRunTimeException("QCAreaSampleTypBO : setThreeDigitQCCounty"
							+ e.getMessage());
		}
	}

	public QCAreaOfficeSample[] getQcAOSArr() {
		return qcAOSArr;
	}

	public void setQcAOSArr(QCAreaOfficeSample[] qcAOSArr) {
		this.qcAOSArr = FWUtils.arrayCopy(qcAOSArr);
	}

	public QCAreaSample[] getQcASArr() {
		return qcASArr;
	}

	public void setQcASArr(QCAreaSample[] qcASArr) {
		this.qcASArr = FWUtils.arrayCopy(qcASArr);
	}

	public FwReferenceTableManager getRtm() {
		return rtm;
	}

	public void setRtm(FwReferenceTableManager rtm) {
		this.rtm = rtm;
	}
	
	/**
	 * Runs the audit-result load once and discards the list.
	 */
	public static void main(String[] s) throws Exception{
		QCAreaSampleTypBO bo = new QCAreaSampleTypBO();
		
		try{
		bo.getRTAuditResult();
		} catch(Exception e){
			throw new GenericRunTimeException("QCAreaSampleTypBO : main :"+e.getMessage());
		}
		
	}
	
}
