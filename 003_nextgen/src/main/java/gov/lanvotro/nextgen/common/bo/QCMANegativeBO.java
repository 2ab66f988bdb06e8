/*
 * Builds a QA universe row for the sample month and links to it each MA case that the
 * "findQCUnivMAPosNegCases" query selects, one edge row per case. sampleMonth must be set first,
 * because the month bounds and the universe date come from it. getEdEligibilityCargo must run
 * next: it loads the first page of cases and leaves edColl ready for paging. loadQCMACases then
 * inserts the universe row and keeps its id in universeId. It then walks the pages, looks up each
 * case's office and county, and inserts an edge row where none exists for the key, so a failed
 * case is rolled back alone and reported through the batch controller.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseEdgCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaUniverseCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaUniverseEdgCollection;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;

public class QCMANegativeBO extends QcLtcUtill{

 	
	private Connection conn = null;
	private EdEligibilityCargo[] edEligCargo = null;
	private EdEligibilityCollection edColl = null;
	private Timestamp firstDayOfMonth = null;
	private Timestamp lastDayOfMonth = null;
	
	private QaUniverseCollection qacol = null;
	private QaUniverseCargo[] qaUnivCol = null;
	private QaUniverseEdgCollection qaUnivEdgCol = null;
	private QaUniverseEdgCargo[] qaUnivEdgCargo = null;
	/**
	 * Read back after the universe insert in populateQAUniverse and stamped on every edge row
	 * built in loadQCMACases.
	 */
	private long universeId = 0l;
	private String sampleMonth = null;
	private GenericBatchController batchController=null;


	public QCMANegativeBO(){
		
	}
	public QCMANegativeBO(Connection aCon){
		conn = aCon;
	}
	public QCMANegativeBO(Connection aCon,GenericBatchController batchController){
		conn = aCon;
		this.batchController=batchController;
	}
	
	public void getEdEligibilityCargo() throws Exception{

		edColl = new EdEligibilityCollection(conn);
		// Both codes travel as one quoted string in the third query parameter, after the month's
		// first and last day.
		String apDn = "'DN','TN'";
		Object[] params = new Object[3];
		params[0] = getFirstDayOfMonth();
		params[1] = getLastDayOfMonth();
		params[2] = apDn;
		try{
			edEligCargo = (EdEligibilityCargo[])edColl.select("findQCUnivMAPosNegCases", params);
		}catch(Exception e){
			Debug.println( "Exception in QCMANegativeBO : getEdEligibilityCargo" + e.getMessage() );
			throw new Exception( "QCMANegativeBO : getEdEligibilityCargo : " + e.getMessage());
		}
	}
	
	
		
	public void loadQCMACases() throws ApplicationException, FrameworkException {
		
		// Reading the length here, before the try, means a null edEligCargo (getEdEligibilityCargo
		// not yet called) fails with a NullPointerException that is not wrapped.
		int length=edEligCargo.length;
		System.out.println("length of MA Positive Cases :"+length); 
			try {
				QaUniverseCargo qauc = new QaUniverseCargo();
				
				// loadQAUniverse returns true or throws, so a new universe row is inserted on
				// every run.
				if(loadQAUniverse(qauc)){
					populateQAUniverse();
				}
				
				qaUnivEdgCol = new QaUniverseEdgCollection(conn);
				
				

				// Process the selected cases page by page until no more rows are returned
				while(edEligCargo!=null && length>0){
					// The loop test uses the previous page's length, so an empty first page skips
					// the loop, and a page of zero rows or a null from next ends it.
					length=edEligCargo.length;
					for(int i=0;i<length;i++){
						try
						{
							// A savepoint per case lets the catch below undo only this case's
							// work.
							batchController.savepoint(conn,"QC_SAVE_POINT") ;
							QaUniverseEdgCargo  qaUnivEdgCargo = new QaUniverseEdgCargo();
							qaUnivEdgCargo.setUniverseId(universeId);
							qaUnivEdgCargo.setCaseNum(edEligCargo[i].getCaseNum());
							qaUnivEdgCargo.setEdgNum(edEligCargo[i].getEdgNum());
							// A "0" office, which includes the case where the case lookup finds no
							// row, skips the case. For any other case the office is queried again
							// to parse it.
							if(!getServiceOfficeNumByCase(edEligCargo[i].getCaseNum()).equals("0")){		
							qaUnivEdgCargo.setOfficeNum(Long.parseLong(getServiceOfficeNumByCase(edEligCargo[i].getCaseNum())));
							
							qaUnivEdgCargo.setCountyCd(getServiceCountyCodeByCase(edEligCargo[i].getCaseNum()));
							
							populateQAUniverseEdg(qaUnivEdgCargo);
							}
						}
						catch (Exception ee)
						{
							// One failed case is logged, rolled back to its savepoint and written
							// as a warning, and the loop then carries on with the next case.
							logStackTrace(ee);
							batchController.rollback(conn,"QC_SAVE_POINT");
							Debug.println (  "Exception while QCMANegativeBO:loadQCMACases "  + ee.getMessage());
							writeException("Error in QCMANegativeBO:loadQCMACases", ee.getMessage());
							
						}
					}
					// Fetches the next page of the same query from edColl, which keeps the paging
					// state from the select in getEdEligibilityCargo.
					edEligCargo = (EdEligibilityCargo[])edColl.next( "findQCUnivMAPosNegCases" );
				}
				edColl.clear();
			} catch (Exception e) {
				Debug.println("Exception in QCMANegativeBO:loadQCMACases"
						+ e.getMessage());
				// The original exception is kept as the cause, so its stack trace survives the
				// wrap.
				throw new RuntimeException("QCMANegativeBO:loadQCMACases : " + e.getMessage(), e);
			}
		
	
	}
	
	public boolean loadQAUniverse(QaUniverseCargo qauc)
	throws Exception
	{
		qacol = new QaUniverseCollection(conn);
		try {
			Object parms[] = new Object[2];
			parms[0] = (getSampleMonth()).trim();
			// The same "04" type code is used to look up and to build the universe cargo.
			parms[1] = "04";
			qaUnivCol = (QaUniverseCargo[])qacol.select("findByMMYYYYAndType",parms);
			// The trimmed sample month string is turned into the universe's sample date by the
			// superclass helper.
			qauc.setSampleYearMonthDt(super.getTimeStampFromStr(getSampleMonth().trim()));
			qauc.setSampleTypeCd("04");
			qacol.setCargo(qauc);
		} catch (Exception e) {
			Debug.println( "Exception in QCMANegativeBO : Load QA Universe" + e.getMessage() );
			throw new Exception( "QCMANegativeBO : Load QA Universe : " + e.getMessage());
		}
		return true;
	}

	public int populateQAUniverse()
	throws Exception
	{
		try {
			qacol.insert();
			QaUniverseCargo cgo=qacol.getCargo();
		    // The id is read from the collection's cargo after the insert, so the insert must come
		    // before this read.
		    universeId = cgo.getUniverseId();
		} catch (Exception e) {
			Debug.println( "Exception in QCMANegativeBO : Populate QA Universe" + e.getMessage() );
			throw new Exception( "QCMANegativeBO : Populate QA Universe : " + e.getMessage());
		}
		return 1;
	}

	public int populateQAUniverseEdg(QaUniverseEdgCargo quec)
	throws Exception
	{
		try {
			qaUnivEdgCol.setCargo(quec);
			qaUnivEdgCargo = (QaUniverseEdgCargo[])qaUnivEdgCol.select("findByKey");
			// Only an empty, non-null result leads to an insert; a null result inserts nothing.
			// The method returns 2 either way.
			if(qaUnivEdgCargo!=null && qaUnivEdgCargo.length<=0){
				qaUnivEdgCol.setCargo(quec);
				
				qaUnivEdgCol.insert();
			}
		} catch (Exception e) {
			Debug.println( "Exception in QCMANegativeBO : Populate QA Universe Edg" + e.getMessage() );
			throw new Exception( "QCMANegativeBO : Populate QA Universe Edg : " + e.getMessage());
		}
		return 2;
	}

	public String getServiceOfficeNumByCase(long caseNum)throws Exception{
		// Stays 0 when the case has no row; when several rows match, the first row's office is
		// used.
		long offNum=0l;
		DcCasesCollection dcCol =new DcCasesCollection(conn);
		DcCasesCargo dcCargo=new DcCasesCargo();
		dcCargo.setCaseNum(caseNum);
		dcCol.setCargo(dcCargo);
		try{
			DcCasesCargo[] cargos=(DcCasesCargo[])dcCol.select("findByCaseNum");
			if(cargos!=null && cargos.length>0){
				offNum=cargos[0].getOfficeNum();
			}
			
		}catch(Exception e){
			Debug.println( "Exception in QCMANegativeBO : get Service Office Num By Case" + e.getMessage() );
			throw new Exception( "QCMANegativeBO : get Service Office Num By Case : " + e.getMessage());
	
	  }
	return String.valueOf(offNum);
	}
	

	protected String getServiceCountyCodeByCase(long caseNum) throws Exception{
		String cntyCd=null;
		DcCasesCollection dcCol =new DcCasesCollection(conn);
		MoOfficeAddressesCollection moOffAddCol = new MoOfficeAddressesCollection(conn);
		DcCasesCargo dcCargo=new DcCasesCargo();
		dcCargo.setCaseNum(caseNum);
		dcCol.setCargo(dcCargo);
		try{			
			// With no case row, office 0 is used for the address lookup.
			long offNum=0l;
			DcCasesCargo[] cargos=(DcCasesCargo[])dcCol.select("findByCaseNum");
			if(cargos!=null && cargos.length>0){
				offNum=cargos[0].getOfficeNum();
			}			
			MoOfficeAddressesCargo moOACargo = new MoOfficeAddressesCargo();
			moOACargo.setOfficeNum(offNum);
			// Uses the "PA" address of the office and cuts its county code to two characters, so
			// "123" becomes "12". Returns null when no address row matches.
			moOACargo.setAddressTypeCd("PA");
			moOffAddCol.setCargo(moOACargo);
			MoOfficeAddressesCargo[] offACargos = (MoOfficeAddressesCargo[])moOffAddCol.select("findByOfficeAddressType");
			if(offACargos!=null && offACargos.length>0){
				cntyCd = offACargos[0].getAddrCountyCd();
				if(cntyCd != null && cntyCd.length() > 2)
					cntyCd = cntyCd.substring(0, 2);
			}
			return cntyCd;
			
		}catch(Exception e){
			Debug.println( "Exception in QCMANegativeBO : getServiceCountyCodeByCase " + e.getMessage() );
			throw new Exception( "QCMANegativeBO : getServiceCountyCodeByCase : " + e.getMessage());
	
		}
	
	 }		
	
	@Override
	public void doExtract() throws Exception{
		
	}

	public Timestamp getFirstDayOfMonth() {
		// Worked out on each call from sampleMonth, so sampleMonth must be set before this is
		// called.
		return super.getUtilFirstOrLastDayMonth("first",getSampleMonth());
	}

	public void setFirstDayOfMonth(Timestamp firstDayOfMonth) {
		this.firstDayOfMonth = firstDayOfMonth;
	}

	public Timestamp getLastDayOfMonth() {
		return super.getUtilFirstOrLastDayMonth("last",getSampleMonth());
	}

	public void setLastDayOfMonth(Timestamp lastDayOfMonth) {
		this.lastDayOfMonth = lastDayOfMonth;
	}

	public String getSampleMonth() {
		return sampleMonth;
	}

	public void setSampleMonth(String sampleMonth) {
		this.sampleMonth = sampleMonth;
	}
	private void writeException(String aSummary, String aMsg) {
		
		try {
			
			// A failed case is recorded at "Warn" level, so the batch keeps running.
			batchController.writeExceptionRecord("Warn",
					aSummary, aMsg, "BODY",false);

		} catch (Exception excep) {
			// If the warning itself cannot be written, the whole batch is stopped.
			abnormalExit(excep);
		}

	}

	public void abnormalExit(Exception ex) {
	
		try {
			// Stops the batch with "AB" and closes the connection. If either call fails, a message
			// is logged and the process still exits with -1 below.
			batchController.stop("AB");
			conn.close();
		}
		catch (Exception ex1) {
			Debug.println( "Exception in abnormalExit method of QCMANegativeBO");
		}
			
		System.exit(-1);
	}	
}
