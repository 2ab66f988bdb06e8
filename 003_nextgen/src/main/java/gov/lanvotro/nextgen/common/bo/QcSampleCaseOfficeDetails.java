/*
 * Enriches an array of QC universe records in four passes, all run from the constructor: address
 * and office, office county and region, assigned employee and unit, then head-of-household name.
 * Each pass walks the current array, adds the records it completes to a list, and then replaces
 * the array with that list. A record that fails one pass is therefore dropped from every later
 * pass and from getResults. Each failure is counted and written as a warning through the batch
 * controller, and a return of -1 from that call stops the batch. The passes must run in order,
 * because later ones read the office number and employee id set by earlier ones.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QcExtractStatistics;
import gov.lanvotro.nextgen.common.cargo.custom.QcUniverseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvHohCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpCaseDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcIndvHohCollection;
import gov.lanvotro.nextgen.common.collection.custom.VRpCaseDetailsCollection;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class QcSampleCaseOfficeDetails {
	private Connection conn;
	/**
	 * Working array. Each pass reassigns it to the records that survived, so its length can only
	 * stay the same or shrink.
	 */
	private QcUniverseCargo qcUnivCargo[];
	GenericBatchController tbc;
	/**
	 * Set once, after the last pass, to the number of records that survived all four passes.
	 */
	int processedRecords=0;
	/**
	 * Counts failures in the first three passes only. The fourth pass counts its failures on the
	 * statistics object instead.
	 */
	int errorRecords=0;
	Timestamp endDt;
	/**
	 * Keyed by county code. The values come from the REGIONCODE column, and extractOfficeDetails
	 * reads them.
	 */
	HashMap region;
	/**
	 * Employee category passed as the second key of the findByEdgNum lookup in extractEmpID.
	 */
	final static String empCatCd="PW";
	private String detailMsg;
	private String summaryMsg;
	/**
	 * Holds the last value returned by writeExceptionRecord and is shared across all passes. If a
	 * write throws, stat keeps its earlier value.
	 */
	private int stat =0;
	QCDataManagerBO qcDataMgr=null;
	RpDataManagerBO rpDataMgr=null;

	/**
	 * Runs the whole extraction at once. When construction returns, getResults holds only fully
	 * enriched records, or a GenericBatchException has ended it early at the error threshold.
	 */
	public QcSampleCaseOfficeDetails(Connection aConn,
			QcUniverseCargo aQcUnivCargo[], GenericBatchController aTbc ,Timestamp aEndDt,QcExtractStatistics qes) throws GenericBatchException {
		this.conn = aConn;
		this.qcUnivCargo = FWUtils.arrayCopy(aQcUnivCargo);
		this.tbc=aTbc;
		endDt=aEndDt;
		// Maps county code to the REGIONCODE column of the COUNTY reference table. It must be
		// loaded before extractOfficeDetails runs. If loading fails, the error is thrown.
		region = getColumnDatafromReferenceTable("COUNTY","REGIONCODE");
		qcDataMgr=new QCDataManagerBO(conn);
		rpDataMgr=new RpDataManagerBO(conn);		
		// The order matters. Office lookup needs the office number set here, and extractEmpID uses
		// the employee id set here for application-only records.
		extractCaseDetails();
		extractOfficeDetails();
		extractEmpID();
		extractCaseIndvDetails(qes);
		// This counts the survivors after every pass, not the size of the input. For example, 10
		// input records with 2 failures give 8.
		processedRecords = qcUnivCargo == null ? 0 : qcUnivCargo.length;
		
	}
	
	
	/**
	 * Fills the address for each record, from the application when the case number is 0 and from
	 * the case-details view otherwise. The case path also sets the office number and mail code.
	 * Case records with no view row are logged and dropped. Application records are kept even if
	 * no address or application row exists.
	 */
	private void  extractCaseDetails() throws GenericBatchException{
		StringBuffer sbd=null;
		StringBuffer sbs=null;
		VRpCaseDetailsCargo[] tempCargo=null;
		// A single key object, reused for every case lookup. Only its case number is changed per
		// record.
		VRpCaseDetailsCargo[] tempCargo1={new VRpCaseDetailsCargo()};	
		VRpCaseDetailsCollection caseColl=new VRpCaseDetailsCollection(this.conn);
		ArrayList al=new ArrayList();
		ArAppAddrCollection appAddrColl=new ArAppAddrCollection(this.conn);
		ArAppAddrCargo[] appAddrOutCargos=null;
		ArApplicationForAidCollection appColl=new ArApplicationForAidCollection(this.conn);
		ArApplicationForAidCargo[] appCargos=null;
		Object[] appKey=new Object[1];
			
		if (qcUnivCargo!=null && qcUnivCargo.length>0)
		{
			for(int i=0,loopSize=qcUnivCargo.length;i<loopSize;i++)
			  {
				try{
				  // No case yet: take the address and worker from the application
				  if (qcUnivCargo[i].getCaseNum() == 0)
				  {
					  appKey[0]=qcUnivCargo[i].getAppNum();
					  appAddrOutCargos = (ArAppAddrCargo[]) appAddrColl.select("findByAppNum",appKey);
					  
					  // If no address row exists, the record keeps its existing address fields and
					  // is still kept below.
					  if (appAddrOutCargos != null && appAddrOutCargos.length > 0) {
					   qcUnivCargo[i].setAddrAptNum(appAddrOutCargos[0].getAddrAptNum());
					   qcUnivCargo[i].setAddrCity(appAddrOutCargos[0].getAddrCity());
					   qcUnivCargo[i].setAddrCountyCd(appAddrOutCargos[0].getAddrCountyCd());
					   qcUnivCargo[i].setAddrDwellingTypeCd(appAddrOutCargos[0].getAddrDwellingTypeCd());
					   qcUnivCargo[i].setAddrLine(appAddrOutCargos[0].getAddrLine());
					   qcUnivCargo[i].setAddrStDirCd(appAddrOutCargos[0].getAddrStDirCd());
					   // A null street name is stored as a single space instead.
					   qcUnivCargo[i].setAddrStNm(appAddrOutCargos[0].getAddrStNm() == null ? " " : appAddrOutCargos[0].getAddrStNm());
					   qcUnivCargo[i].setAddrStNum(appAddrOutCargos[0].getAddrStNum());
					   qcUnivCargo[i].setAddrStNumFrac(appAddrOutCargos[0].getAddrStNumFrac());
					   qcUnivCargo[i].setAddrStTypeCd(appAddrOutCargos[0].getAddrStTypeCd());
					   qcUnivCargo[i].setAddrStateCd(appAddrOutCargos[0].getAddrStateCd());
					   qcUnivCargo[i].setAddrZip4(appAddrOutCargos[0].getAddrZip4());
					   qcUnivCargo[i].setAddrZip5(appAddrOutCargos[0].getAddrZip5());
					  }
					  appCargos = (ArApplicationForAidCargo[])appColl.select("findByAppNum",appKey);
					  // This id is picked up by the first branch of extractEmpID, so application
					  // records skip the case and EDG lookups there.
					  if(appCargos!=null && appCargos.length>0)
					   qcUnivCargo[i].setEmpId(appCargos[0].getEmpId());
					  
					  al.add(qcUnivCargo[i]);
				  
				  }	 	else {
					// Case path: look up the first case-details row for this case number.
					tempCargo1[0].setT1CaseNum(qcUnivCargo[i].getCaseNum());
					tempCargo=(VRpCaseDetailsCargo[])caseColl.select("findByCaseNumber",tempCargo1);
					if (tempCargo != null && tempCargo.length != 0){	 
					qcUnivCargo[i].setAddrAptNum(tempCargo[0].getAddrAptNum());
					qcUnivCargo[i].setAddrCity(tempCargo[0].getAddrCity()==null?" ":tempCargo[0].getAddrCity());
					qcUnivCargo[i].setAddrCountyCd(tempCargo[0].getAddrCountyCd());
					qcUnivCargo[i].setAddrDwellingTypeCd(tempCargo[0].getAddrDwellingTypeCd());
					qcUnivCargo[i].setAddrLine(tempCargo[0].getAddrLine());
					qcUnivCargo[i].setAddrStDirCd(tempCargo[0].getAddrStDirCd());
					qcUnivCargo[i].setAddrStNm(tempCargo[0].getAddrStNm()==null?" ":tempCargo[0].getAddrStNm());
					qcUnivCargo[i].setAddrStNum(tempCargo[0].getAddrStNum());
					qcUnivCargo[i].setAddrStNumFrac(tempCargo[0].getAddrStNumFrac());
					qcUnivCargo[i].setAddrStTypeCd(tempCargo[0].getAddrStTypeCd());
					qcUnivCargo[i].setAddrStateCd(tempCargo[0].getAddrStateCd()==null?" ":tempCargo[0].getAddrStateCd());
					qcUnivCargo[i].setAddrZip4(tempCargo[0].getAddrZip4()==null?" ":tempCargo[0].getAddrZip4());
					qcUnivCargo[i].setAddrZip5(tempCargo[0].getAddrZip5());
					qcUnivCargo[i].setOfficeNum(tempCargo[0].getOfficeNum());
					// The mail code is derived from the same office number that
					// extractOfficeDetails later uses as its lookup key.
					qcUnivCargo[i].setMailCd(qcDataMgr.getMailCd(tempCargo[0].getOfficeNum()));					  	
						al.add(qcUnivCargo[i]);}
					else
					throw new Exception("No record found in VRpCaseDetails");
				  	 }
				} catch (Exception e) {
					// Failure handling: count the error, build the messages, write a warning, and
					// leave this record out of the list.
					errorRecords++;
					// Both buffers are created once per pass and cleared for each later failure,
					// so messages from earlier records never leak in.
					if(sbs==null)
						sbs=new StringBuffer();
					else
						sbs.delete(0,sbs.length());
					if(sbd==null)
						sbd=new StringBuffer();	
					else
						sbd.delete(0,sbd.length());
					
					// Chooses which identifier names the record: the EDG number if it is positive,
					// else the application number if it is non-null, else the case number. For
					// example, EDG 0 with application number present gives an APP_NUM message.
					if (qcUnivCargo[i].getEdgNum() > 0)
					{
						sbd.append("Exception occured in extractCaseDetails() while processing EDG_NUM: ");
						sbd.append(qcUnivCargo[i].getEdgNum());
					}
					else if (qcUnivCargo[i].getAppNum() != null)
					{
						sbd.append("Exception occured in extractCaseDetails() while processing APP_NUM: ");
						sbd.append(qcUnivCargo[i].getAppNum());					
					}
					else
					{
						sbd.append("Exception occured in extractCaseDetails() while processing CASE_NUM: ");
						sbd.append(qcUnivCargo[i].getCaseNum());						
					}
						
					sbd.append(" Error :");
					sbd.append(e.getMessage());
						
					detailMsg=sbd.toString();
					// The summary always shows the case number, which is 0 for application-only
					// records.
					summaryMsg=sbs.append("In class QcSampleCaseOfficeDetails ").append(qcUnivCargo[i].getCaseNum()).toString();
						
					try
					{
						// A failure to write the warning is only printed to debug output, and the
						// loop goes on.
						stat=tbc.writeExceptionRecord("Warn", summaryMsg , detailMsg, "BODY", true);
						
					} catch (Exception be)
					{
						Debug.println("Exception while writing to exception table at extractCaseDetails in QcSampleCaseOfficeDetails" + be.getMessage());	                
					}				
					
					//stat = -1, if limit of exception threshold is reached
					//if exception exceeds threshold, stop batch	                
					if (stat == -1)
					   throw new GenericBatchException("Threshold value of exception has reached");	}
			  }
			// If every record failed, this yields a zero-length array, and the later passes take
			// their empty branch.
			qcUnivCargo=getChangedCargos(al);
		  
		}		
		else
		Debug.println("Inside else of extract case details");		
			
}
	
	/**
	 * Looks up each record's office address of type PA to get its county, then maps that county to
	 * a region through the reference map. Records without an office address row are logged and
	 * dropped.
	 */
	private void  extractOfficeDetails() throws GenericBatchException{
		StringBuffer sbd=null;
		StringBuffer sbs=null;
		MoOfficeAddressesCargo[] tempCargo=null;
		MoOfficeAddressesCargo[] tempCargo1={new MoOfficeAddressesCargo()};	
		MoOfficeAddressesCollection officeColl=new MoOfficeAddressesCollection(this.conn);
		String tempRegionCd="00";
		String tempCountyCd=null;
		// The QC region equals the county's region, except that region "09" is reported as QC
		// region "02". For example, region "09" gives QC region "02", and region "05" stays "05".
		String swapRegion="09", swapToRegion="02";
		ArrayList al=new ArrayList();
		
		
		if(qcUnivCargo!=null && qcUnivCargo.length>0)
		{
			
				for(int i=0;i<qcUnivCargo.length;i++)
					{
					
					// The key object is reused for every record. Only the office number changes,
					// and the address type stays fixed.
					tempCargo1[0].setOfficeNum(qcUnivCargo[i].getOfficeNum());
					tempCargo1[0].setAddressTypeCd("PA");
					try
					{
						tempCargo=(MoOfficeAddressesCargo[])officeColl.select("findByOfficeAddressType",tempCargo1);		
						if(tempCargo!=null && tempCargo.length!=0 ){
				 			tempCountyCd=tempCargo[0].getAddrCountyCd();
							// A county missing from the region map yields null here, so the
							// equalsIgnoreCase call below throws. The record is then counted as an
							// error and dropped.
							tempRegionCd=(String)region.get(tempCountyCd);
							qcUnivCargo[i].setCountyCd(tempCountyCd);
							qcUnivCargo[i].setRegionCd(tempRegionCd);
							qcUnivCargo[i].setQcRegionCd(tempRegionCd.equalsIgnoreCase(swapRegion) ? swapToRegion : tempRegionCd);
			  				al.add(qcUnivCargo[i]);}
						else
							throw new Exception("No record found in MoOfficeAddresses  ");
				 	
					}catch(Exception e){						
						errorRecords++;
						if(sbs==null)
							sbs=new StringBuffer();
						else
							sbs.delete(0,sbs.length());
						if(sbd==null)
							sbd=new StringBuffer();	
						else
							sbd.delete(0,sbd.length());
											
						if (qcUnivCargo[i].getEdgNum() > 0)
						{
							sbd.append("Exception occured in extractOfficeDetails() while processing EDG_NUM: ");
							sbd.append(qcUnivCargo[i].getEdgNum());
						}
						else if (qcUnivCargo[i].getAppNum() != null)
						{
							sbd.append("Exception occured in extractOfficeDetails() while processing APP_NUM: ");
							sbd.append(qcUnivCargo[i].getAppNum());					
						}
						else
						{
							sbd.append("Exception occured in extractOfficeDetails() while processing CASE_NUM: ");
							sbd.append(qcUnivCargo[i].getCaseNum());						
						}
						sbd.append(" Error :");
						sbd.append(e.getMessage());
							
						detailMsg=sbd.toString();
						summaryMsg=sbs.append("In class QcSampleCaseOfficeDetails ").append(qcUnivCargo[i].getCaseNum()).toString();
							
						try
						{
							stat=tbc.writeExceptionRecord("Warn", summaryMsg , detailMsg, "BODY", true);
							
						} catch (Exception be)
						{
							Debug.println("Exception while writing to exception table at extractOfficeDetails in QcSampleCaseOfficeDetails" + be.getMessage());	                
						}				
						
						//stat = -1, if limit of exception threshold is reached
						//if exception exceeds threshold, stop batch	                
						if (stat == -1)
						   throw new GenericBatchException("Threshold value of exception has reached");					
					}
				}
				qcUnivCargo=getChangedCargos(al);
		}		
		else
			Debug.println("Inside else of extract office details");		
			  
	}
	
	/**
	 * Resolves the employee id for each record, then loads the employee's name, unit number and
	 * unit name as of endDt. Records with no positive employee id are logged and dropped.
	 */
	private void  extractEmpID() throws GenericBatchException{
		StringBuffer sbd=null;
		StringBuffer sbs=null;
		MoEmployeeCasesCargo[] tempCargo=null;
		Object[] tempCargo1=new Object[2];
		MoEmployeeCasesCollection officeColl=new MoEmployeeCasesCollection(this.conn);
		ArrayList al=new ArrayList();
		long empId =0L;
		Map empDetails=new HashMap();
			
		if(qcUnivCargo!=null && qcUnivCargo.length>0)
		{				
			for(int i=0;i<qcUnivCargo.length;i++)
			{
				try{
					// Reset on every record so an id from the previous record cannot carry over.
					empId=0L;
					// Three sources are tried, in order: an id already set (for example, from the
					// application), the case and program lookup when there is no EDG number, and
					// otherwise the EDG lookup.
					if(qcUnivCargo[i].getEmpId()>0){
						empId=qcUnivCargo[i].getEmpId();
					}else if(qcUnivCargo[i].getEdgNum()==0){
						// endDt is passed as both dates of the case and program lookup.
						empId=rpDataMgr.getEmpIdForCaseProgram(qcUnivCargo[i].getCaseNum(),qcUnivCargo[i].getProgramCd(),endDt,endDt);
					}else{
						tempCargo1[0]= new Long(qcUnivCargo[i].getEdgNum());					
						tempCargo1[1]=empCatCd;
						tempCargo=(MoEmployeeCasesCargo[])officeColl.select("findByEdgNum",tempCargo1);
						// Only a positive employee id on the first row counts as found.
						if(tempCargo!=null && tempCargo.length!=0 && tempCargo[0].getEmpId()>0)
							empId =tempCargo[0].getEmpId();			
					}
					if(empId<=0)
						throw new Exception("Employee not found");
					
					qcUnivCargo[i].setEmpId(empId);
					// The result is a map read by key. UNIT_NUM must hold a Long, or the cast
					// below throws and the record fails.
					empDetails=qcDataMgr.getEmployeeDetails(empId,endDt);		
					qcUnivCargo[i].setEmpLastName((String)empDetails.get("LAST_NAME"));
					qcUnivCargo[i].setEmpFirstName((String)empDetails.get("FIRST_NAME"));
					qcUnivCargo[i].setUnitNum((Long)empDetails.get("UNIT_NUM"));
					// Relies on the unit number that was just set on the record.
					qcUnivCargo[i].setUnitName(qcDataMgr.getUnitName(qcUnivCargo[i].getUnitNum()));
		  			al.add(qcUnivCargo[i]);
					
				}
				catch(Exception e)
				{
					errorRecords++;
					
					if(sbs==null)
						sbs=new StringBuffer();
					else
						sbs.delete(0,sbs.length());
					if(sbd==null)
						sbd=new StringBuffer();
					else
						sbd.delete(0,sbd.length());
					
					if (qcUnivCargo[i].getEdgNum() > 0)
					{
						sbd.append("Exception occured in extractEmpID() while processing EDG_NUM: ");
						sbd.append(qcUnivCargo[i].getEdgNum());
					}
					else if (qcUnivCargo[i].getAppNum() != null)
					{
						sbd.append("Exception occured in extractEmpID() while processing APP_NUM: ");
						sbd.append(qcUnivCargo[i].getAppNum());					
					}
					else
					{
						sbd.append("Exception occured in extractEmpID() while processing CASE_NUM: ");
						sbd.append(qcUnivCargo[i].getCaseNum());						
					}
					sbd.append(" Error :");
					sbd.append(e.getMessage());
						
					detailMsg=sbd.toString();
					summaryMsg=sbs.append("In class QcSampleCaseOfficeDetails ").append(qcUnivCargo[i].getCaseNum()).toString();
						
					try
					{
						stat=tbc.writeExceptionRecord("Warn", summaryMsg , detailMsg, "BODY", true);
						
					} catch (Exception be)
					{
						Debug.println("Exception while writing to exception table at extractEmpID in QcSampleCaseOfficeDetails" + be.getMessage());	                
					}				
					
					//stat = -1, if limit of exception threshold is reached
					//if exception exceeds threshold, stop batch	                
					if (stat == -1)
					   throw new GenericBatchException("Threshold value of exception has reached");						
					
					}
				}	
				qcUnivCargo=getChangedCargos(al);
		}
		else
	    Debug.println("Inside else of extract emp details");			
			  
}
	/**
	 * Sets the case-head first and last name, from the application's head of household when the
	 * case number is 0 and from the household-head view as of endDt otherwise. Unlike the earlier
	 * passes, it counts successes and errors on qes.
	 */
	private void  extractCaseIndvDetails(QcExtractStatistics qes) throws GenericBatchException{
		StringBuffer sbd=null;
		StringBuffer sbs=null;
		VDcIndvHohCargo[] tempCargo=null;
		// Slots 1 and 2 are fixed to endDt. Slot 0 is overwritten with each record's case number.
		Object[] ObjParams=new Object[3];	      	
		ObjParams[1]=endDt;
		ObjParams[2]=endDt;
		VDcIndvHohCollection indvColl=new VDcIndvHohCollection(this.conn);
		indvColl.setEJBSupported(false);
		ArrayList al=new ArrayList();
		// Starts the error total from the failures of the first three passes. Failures in this
		// pass increment only qes, not errorRecords.
		qes.totErrorRecords=errorRecords;
		ArAppIndvCollection appIndvColl=new ArAppIndvCollection(this.conn);
		ArAppIndvCargo[] appIndvCargo={new ArAppIndvCargo()};
		ArAppIndvCargo[] appIndvOutCargos=null;
		DcIndvCollection dcIndvColl=new DcIndvCollection(this.conn);
		DcIndvCargo[] dcIndvOutCargos=null;
		Object[] indvKey=new Object[1];
 			
		
		if(qcUnivCargo!=null && qcUnivCargo.length>0)
		{
			
				for(int i=0;i<qcUnivCargo.length;i++)
					{
					// Set before the branch, so application records also write their case number
					// (0) into the unused key.
					ObjParams[0]= new Long(qcUnivCargo[i].getCaseNum());
					try{					
						// Application path: find the head of household on the application, then
						// read that person's name by individual id.
						if (qcUnivCargo[i].getCaseNum() == 0)
						{
							appIndvCargo[0].setAppNum(qcUnivCargo[i].getAppNum());
							appIndvOutCargos=(ArAppIndvCargo[])appIndvColl.select("findByAppHOH",appIndvCargo);
							if(appIndvOutCargos==null || appIndvOutCargos.length<=0)
								throw new Exception("No record found in Indv for App Num: " + qcUnivCargo[i].getAppNum());

							indvKey[0]=new Long(appIndvOutCargos[0].getIndvId());

							dcIndvOutCargos=(DcIndvCargo[])dcIndvColl.select("findByIndvId",indvKey);
							if(dcIndvOutCargos==null || dcIndvOutCargos.length<=0)
								throw new Exception("No record found in Indv for App Num: " + qcUnivCargo[i].getAppNum());
							
							qcUnivCargo[i].setCaseHeadFirstName(dcIndvOutCargos[0].getFirstName());
							qcUnivCargo[i].setCaseHeadLastName(dcIndvOutCargos[0].getLastName());		  	 
							
			  		    	al.add(qcUnivCargo[i]);
			  		    	// Incremented once per record that survives this final pass.
			  		    	qes.totProcessedRecord++;			
							
						}
						else 
						{
							tempCargo=(VDcIndvHohCargo[])indvColl.select("findByCaseNumBegDT",ObjParams);	
							if(tempCargo==null || tempCargo.length==0 )
								throw new Exception("No record found in V_DC_INDV_HOH for Case Num: " + qcUnivCargo[i].getCaseNum());					
							qcUnivCargo[i].setCaseHeadFirstName(tempCargo[0].getFirstName());
							qcUnivCargo[i].setCaseHeadLastName(tempCargo[0].getLastName());
			  		    	al.add(qcUnivCargo[i]);
			  		    	qes.totProcessedRecord++;							}
				 	
					}catch(Exception e){
						
						// Only the statistics total is incremented here, so geterrorRecords does
						// not include this pass.
						qes.totErrorRecords++;
						if(sbs==null)
							sbs=new StringBuffer();
						else
							sbs.delete(0,sbs.length());
						if(sbd==null)
							sbd=new StringBuffer();	
						else
							sbd.delete(0,sbd.length());
										
						if (qcUnivCargo[i].getEdgNum() > 0)
						{
							sbd.append("Exception occured in extractCaseIndvDetails() while processing EDG_NUM: ");
							sbd.append(qcUnivCargo[i].getEdgNum());
						}
						else if (qcUnivCargo[i].getAppNum() != null)
						{
							sbd.append("Exception occured in extractCaseIndvDetails() while processing APP_NUM: ");
							sbd.append(qcUnivCargo[i].getAppNum());					
						}
						else
						{
							sbd.append("Exception occured in extractCaseIndvDetails() while processing CASE_NUM: ");
							sbd.append(qcUnivCargo[i].getCaseNum());						
						}
							
						sbd.append(" Error :");
						sbd.append(e.getMessage());
							
						detailMsg=sbd.toString();
						summaryMsg=sbs.append("In class QcSampleCaseOfficeDetails ").append(qcUnivCargo[i].getCaseNum()).toString();
							
						try
						{
							stat=tbc.writeExceptionRecord("Warn", summaryMsg , detailMsg, "BODY", true);
							
						} catch (Exception be)
						{
							Debug.println("Exception while writing to exception table at extractCaseIndvDetails in QcSampleCaseOfficeDetails" + be.getMessage());	                
						}				
						
						//stat = -1, if limit of exception threshold is reached
						//if exception exceeds threshold, stop batch	                
						if (stat == -1)
						   throw new GenericBatchException("Threshold value of exception has reached");	
						}
			  }
			// The final array that getResults returns.
			qcUnivCargo=getChangedCargos(al);	  
		} //end if	
			  
}	
	
	
	public int getprocessedRecords(){
		return processedRecords;
	}
	/**
	 * Failures from the first three passes. The fourth pass is counted on the statistics object
	 * passed to the constructor.
	 */
	public int geterrorRecords(){
		return errorRecords;
	}	
    /**
     * Returns the array reference itself, holding only records that survived every pass.
     */
    public QcUniverseCargo[] getResults(){
    	return qcUnivCargo;
    }	
    
    /**
     * Turns a pass's surviving list into an array of exactly its size, keeping the order in which
     * records were processed.
     */
    private QcUniverseCargo[] getChangedCargos(ArrayList al){
    	QcUniverseCargo[] newCargos=new QcUniverseCargo[al.size()];
    	return (QcUniverseCargo[]) al.toArray(newCargos);
	
	}
    
    /**
     * Builds a map from each reference row's table code to the value of the given additional-data
     * column. The outer map's keys are used only to fetch rows. If two rows share a code, the one
     * iterated last wins.
     */
    private HashMap getColumnDatafromReferenceTable(String aRefTable, String aColumnName)
    {    	
    	String name=null;
    	HashMap hm = new HashMap();
    	Map m = FwReferenceTableManager.getReferenceTableRow(true,aRefTable);
    	Iterator keys=m.keySet().iterator(); 
    	RefTableData rtd=null;
    	while(keys.hasNext())
    	{   		
    		name=(String)keys.next();	    		
    		rtd= (RefTableData)m.get(name);	    		
    		hm.put(rtd.getRefrTableCode(),rtd.refrTableAddiData.get(aColumnName) );
    	} //end while

    	return hm;    	
    }	    
}
