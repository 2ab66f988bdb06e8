package gov.lanvotro.nextgen.business.rules.mi;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.common.bo.DcCaseIndvBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcImmunizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMissingInformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.FwPageElementProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcImmunizationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMissingInformationCollection;
import gov.lanvotro.nextgen.common.collection.custom.FwPageElementProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MissingInfoUtil {
	private String sIndvList = null;
	private List<Long> indvList = null;
	private List<String> sProgList = null;
	private static Map codeTableMissInfo;
	private static Map fwPageElementProgramWiseList;
	private Connection conn = null;
	private Timestamp conversionDt = null;
	private Timestamp applicationRcvdDt = null;
	
	
	public void process(Connection aConn, long aLCaseNum)
	throws ApplicationException, FrameworkException, Exception
	{		
		conn = aConn;
		createMissingInfoRT();
		
		if (fwPageElementProgramWiseList == null || fwPageElementProgramWiseList.size() == 0) {
			getFwPageElementProgramList();
		}
		deleteExisting(aLCaseNum);
		getCaseInfo(aLCaseNum);
		sIndvList = getIndividualList(aLCaseNum);
		
		runForPrograms(aLCaseNum);
	}
	
	private void deleteExisting(long aLCaseNum) {
		EdMissingInformationCollection edMissingInformationCollection = null;
		EdMissingInformationCargo edMissingInformationCargo = null;
		try {
			edMissingInformationCollection = new EdMissingInformationCollection();
			edMissingInformationCargo = new EdMissingInformationCargo();
			edMissingInformationCargo.setCaseNum(aLCaseNum);
			edMissingInformationCollection.setCargo(edMissingInformationCargo);
			EdMissingInformationCargo[] edMissingInformationCargoArray = (EdMissingInformationCargo[]) edMissingInformationCollection.select("findByCaseNum");
			
			for(int i=0;edMissingInformationCargoArray != null && i<edMissingInformationCargoArray.length;i++) {
				edMissingInformationCollection.setCargo(edMissingInformationCargoArray[i]);
				edMissingInformationCollection.delete(edMissingInformationCollection);
			}
		} catch (Exception e) {
			throw new DataException (DataException.MAJOR, "MissingInfoUtil", "deleteExisting","Some java.lang.Exception from coll.select(..)", e);
		}
	}
	
	private String getIndividualList(long aLCaseNum) {
		DcCaseIndividualCollection coll=null;
		DcCaseIndividualCargo[] cargos=null;
		StringBuffer indvListsb = new StringBuffer();
		indvList = new ArrayList<Long>();
		
		try{
			DcCaseIndividualCargo dcCaseIndividualCargo = new DcCaseIndividualCargo();
			
			dcCaseIndividualCargo.setCaseNum(aLCaseNum);
			
			Object[] objLst={dcCaseIndividualCargo};
			
			coll=new DcCaseIndividualCollection(conn);
			cargos= (DcCaseIndividualCargo[]) coll.select("findByCaseNumber", objLst);
			
			for (int i=0; i < cargos.length; i++ ) {
				dcCaseIndividualCargo = cargos[i];
				indvListsb.append(String.valueOf(cargos[i].getIndvId()));
				indvList.add(cargos[i].getIndvId());
				
				if (i < cargos.length-1)
					indvListsb.append(",");
			}
		}
		
		catch(Exception e)
		{
			throw new DataException (DataException.MAJOR, "MissingInfoUtil", "getIndividualList","Some java.lang.Exception from coll.select(..)", e);
		}
		
		return indvListsb.toString();
	}
	
	private void getCaseInfo(long aLCaseNum) {
		DcCaseProgramCollection coll=null;
		DcCaseProgramCargo[] cargos=null;
		DcCasesCollection caseColl = null;
		DcCasesCargo[] caseCargos=null;
		
		try{
			DcCaseProgramCargo dcCaseProgramCargo = new DcCaseProgramCargo();
			
			Object[] objLst={aLCaseNum};
			
			coll=new DcCaseProgramCollection(conn);
			cargos= (DcCaseProgramCargo[]) coll.select("findByCaseNum", objLst);
			
			if ((cargos != null) && (cargos.length > 0)) {
				sProgList = new ArrayList<String>();
				
				for (int i=0; i < cargos.length; i++ ) {
					dcCaseProgramCargo = cargos[i];
					sProgList.add(dcCaseProgramCargo.getProgCd());
				}
			}
			
			DcCasesCargo dcCasesCargo = new DcCasesCargo();
			
			caseColl=new DcCasesCollection(conn);
			caseCargos= (DcCasesCargo[]) caseColl.select("findByCaseNum", objLst);
			
			if ((caseCargos != null) && (caseCargos.length > 0)) {
				dcCasesCargo = caseCargos[0];
				if (dcCasesCargo.getConversionDt() != null)
					conversionDt = dcCasesCargo.getConversionDt();
				if (dcCasesCargo.getAppRecvdDt() != null)
					applicationRcvdDt = dcCasesCargo.getAppRecvdDt();
			}
		}
		
		catch(Exception e)
		{
			
			throw new DataException (DataException.MAJOR, "MissingInfoUtil", "getCaseInfo","Some java.lang.Exception from coll.select(..)", e);
		}
	}
	
	private Timestamp getProgramsAppRecDt(long caseNum, String progCd) {
		
		DcCaseProgramCollection coll = new DcCaseProgramCollection(conn);
		DcCaseProgramCargo[] results = null;
		DcCaseProgramCargo cargo = new DcCaseProgramCargo();
		
		try {
			cargo.setCaseNum(caseNum);
			cargo.setProgCd(progCd);
			
			coll.setCargo(cargo);
			results= (DcCaseProgramCargo[]) coll.select("findByProgramStatus");
			
			if (results != null && results.length > 0) {
				return results[0].getApplicationReceivedDt();
			}
			else
				return null;
			
		}
		catch(Exception e) {
			throw new DataException (DataException.MAJOR, "MissingInfoUtil", "getProgramsAppRecDt","Some java.lang.Exception from coll.select(..)", e);
		}
	}
	
	private void runForPrograms(long aLCaseNum) throws EDBCException {
		
		EDBCLogger.debug("Entering in  in runForPrograms for Case   "+aLCaseNum );
		
		if (sProgList != null && sProgList.size() > 0) {
			
			for (int i = 0; i < sProgList.size(); i++) {
				
				String program = sProgList.get(i);
				Map ffProgramDetails = null;
				
				if ("FS".equalsIgnoreCase(program))
					ffProgramDetails = (Map) fwPageElementProgramWiseList.get("SNAP");
				else if ("TF".equalsIgnoreCase(program))
					ffProgramDetails = (Map) fwPageElementProgramWiseList.get("CASH");
				else if ("CD".equalsIgnoreCase(program))
					ffProgramDetails = (Map) fwPageElementProgramWiseList.get("ChildCare");
				
				Timestamp dateToConsider = null;
				Timestamp progsApplRecDt = getProgramsAppRecDt(aLCaseNum,program);
				
				if ((conversionDt != null) && (progsApplRecDt != null)) {
					if (DateComparisons.dateGTDateInTimestamp(conversionDt, progsApplRecDt)) {
						dateToConsider = conversionDt;
					}
					else
						dateToConsider = progsApplRecDt;
				}
				else if ((conversionDt == null) && (progsApplRecDt != null))
					dateToConsider = progsApplRecDt;
				else if (conversionDt != null)
					dateToConsider = conversionDt;
				
				if (ffProgramDetails != null ) {
					Iterator iterator = ffProgramDetails.keySet().iterator();
					
					while (iterator.hasNext()) {
						String key = (String)iterator.next();
						Map ffTableDetails = (Map)ffProgramDetails.get(key);
						Map tableInfo = (Map)codeTableMissInfo.get(key);
						
						try {
							
							Iterator iCol = ffTableDetails.keySet().iterator();
							StringBuffer whereClause = new StringBuffer();
							whereClause.append("Select * from ");
							whereClause.append(key);
							whereClause.append(" where ");
							
							if ("I".equalsIgnoreCase((String)tableInfo.get("TYPE")))
								whereClause.append(" INDV_ID IN ( "+sIndvList+" ) ");
							else if ("C".equalsIgnoreCase((String)tableInfo.get("TYPE")))
								whereClause.append(" CASE_NUM = "+aLCaseNum+" ");
							
							boolean first = true;
							
							while (iCol.hasNext()) {
								String keyCol = (String)iCol.next();
								
								if (first) {
									whereClause.append(" and ( "+keyCol+" is null ");
									first = false;
								}
								else
									whereClause.append(" or "+keyCol+" is null ");
							}
							
							whereClause.append(" ) ");
							
							if ((dateToConsider != null) && (key.equals("DC_INDIVIDUAL_ALIEN") ||
									key.equals("DC_EDUCATION") || key.equals("DC_DEMOGRAPHICS") ||
									key.equals("DC_ROOM_BOARD_DEDUCTIONS") || key.equals("DC_RELATIONSHIPS") ||
									key.equals("DC_SELF_EMP_SCHEDULE_C") || key.equals("DC_SELF_EMP_SCHEDULE_F") ||
									key.equals("DC_AUTH_REP"))) {
								whereClause.append(" and ( EFF_END_DT >= "+DateFormatter.getDateForWhereClause(dateToConsider)+"  or EFF_END_DT is null ) ");
							}
							else if ((dateToConsider != null) && (key.equals("DC_SHELTER_DEDUCTIONS") || key.equals("DC_VEHICLES") ||
									key.equals("DC_DEPEND_CARE_DEDUCTIONS") || key.equals("DC_BURIAL_RESOURCES") ||
									key.equals("DC_SUPPORT_DEDUCTIONS") || key.equals("DC_TRUST"))) {
								whereClause.append(" and ( FINAL_DT >= "+DateFormatter.getDateForWhereClause(dateToConsider)+"  or FINAL_DT is null ) ");
							}

							
							Object[] paramsObj = {whereClause.toString(), tableInfo.get("CARGO")};
							
							List<Object> r = getCargos(whereClause.toString(), (String)tableInfo.get("CARGO"));
							Object[] obj = new Object[r.size()];
							r.toArray(obj);
							List cargos = Arrays.asList(obj);
							
							for (int c = 0; (cargos != null) && (c < cargos.size()); c++) {
								Class cargoClass = cargos.get(c).getClass();
								Object cClass = cargos.get(c);
								
								iCol = ffTableDetails.keySet().iterator();
								
								while (iCol.hasNext()) {
									String col = (String)iCol.next();
									String column = "";									
									
									// COLUMN_NAME -> ColumnName, to build the getter name
									boolean underScore = true;
							        for(int j=0; j<col.length(); j++) {
							            if(col.charAt(j)=='_') {
							                underScore = true;
							            } else {
							                if(underScore) {
							                    column = column + col.charAt(j);
							                } else {
							                    column = column + col.toLowerCase().charAt(j);
							                }
							                underScore = false;
							            }
							        }
							        
									Method cargoMethod = cargoClass.getDeclaredMethod("get"+column);
									Object out = cargoMethod.invoke(cClass);
									
									if ((out == null) || ((out != null) && (out != null) && (out.getClass().equals(Character.class)) && (out.toString().charAt(0) == '\u0000'))) {
										EdMissingInformationCargo cargo = new EdMissingInformationCargo();
										cargo.setCaseNum(aLCaseNum);
										cargo.setProgramCd(program);
										
										Map colMap = (Map)ffTableDetails.get(col);
										cargo.setPageId((String)colMap.get("PAGE_ID"));
										
										if ("I".equalsIgnoreCase((String)tableInfo.get("TYPE"))) {
											Method indvMethod = cargoClass.getDeclaredMethod("getIndvId");
											Object outIndv = (Long)indvMethod.invoke(cClass);
											cargo.setIndvId((Long)outIndv);
										}
										
										cargo.setElementId((Long)colMap.get("ELEMENT_ID"));
										insertMIData(cargo);
									}
									
								}
							}
						} catch(Exception e) {
							EDBCLogger.log("edbc", 7, e.getMessage());
						}
					}
				}
				
				EDBCLogger.debug(" program code is   "+program);
				
				if (("FS".equalsIgnoreCase(program)) || ("TF".equalsIgnoreCase(program))) {
					ArrayList indvList = new ArrayList();
					// get Employment Cargo
					DcEmploymentCargo[] dcEmploymentCargoList = getEmploymentCargo(String.valueOf(aLCaseNum));
					if (dcEmploymentCargoList != null) {
						for (int emp=0; emp < dcEmploymentCargoList.length; emp++) {
							
							DcEmploymentCargo dcEmploymentCargo = dcEmploymentCargoList[emp];
							
							if (dateToConsider != null) {
								if ((dcEmploymentCargo.getFinalPayDt() == null) && ((dcEmploymentCargo.getAvgcalculationCd() == null) || (dcEmploymentCargo.getAvgcalculationCd().equals("NO"))) && (!indvList.contains(dcEmploymentCargo.getIndvId()))) {
									indvList.add(dcEmploymentCargo.getIndvId());
								}
							}
							else {
								if (((dcEmploymentCargo.getAvgcalculationCd() == null) || (dcEmploymentCargo.getAvgcalculationCd().equals("NO"))) && (!indvList.contains(dcEmploymentCargo.getIndvId()))) {
									indvList.add(dcEmploymentCargo.getIndvId());
								}
							}
						}
						
						for (int indv=0; indv < indvList.size(); indv++) {
							
							EdMissingInformationCargo cargo = new EdMissingInformationCargo();
							cargo.setCaseNum(aLCaseNum);
							cargo.setProgramCd(program);
							
							cargo.setPageId("DCIEC");
							cargo.setIndvId((Long)indvList.get(indv));
							
							cargo.setElementId(15L);
							insertMIData(cargo);
						}
					}
					indvList = new ArrayList();
					// get UnearnedIncome
					DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoList = getUnearnedIncomeCargo(String.valueOf(aLCaseNum));
					if (dcUnearnedIncomeCargoList != null) {
						for (int emp=0; emp < dcUnearnedIncomeCargoList.length; emp++) {
							DcUnearnedIncomeCargo dcUnearnedIncomeCargo = dcUnearnedIncomeCargoList[emp];
							
							String unearnedIncomeType = dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd();
							String incomeType = null;
							
							try {
								incomeType = FwReferenceTableManager.getValueByColumn(true, "UNEARNEDINCOMETYPE",
										unearnedIncomeType,"CATEGORY");
							}
							catch (Exception e) {
								EDBCLogger.log("edbc", 7, e.getMessage());
							}
							
							boolean unT2 = false;
							
							if ((incomeType != null) && ((incomeType.equals("T2") || ((incomeType.equals("CS")) && (!"CSLS".equals(unearnedIncomeType)))))) {
								unT2 = true;
							}
							
							if (dateToConsider != null) {
								if ((dcUnearnedIncomeCargo.getFinalPayDt() == null) && ((dcUnearnedIncomeCargo.getAvgcalculationCd() == null) || (dcUnearnedIncomeCargo.getAvgcalculationCd().equals("NO"))) && (unT2) && (!indvList.contains(dcUnearnedIncomeCargo.getIndvId()))) {
									indvList.add(dcUnearnedIncomeCargo.getIndvId());
								}
							}
							else {
								if (((dcUnearnedIncomeCargo.getAvgcalculationCd() == null) || (dcUnearnedIncomeCargo.getAvgcalculationCd().equals("NO"))) && (unT2) && (!indvList.contains(dcUnearnedIncomeCargo.getIndvId()))) {
									indvList.add(dcUnearnedIncomeCargo.getIndvId());
								}
							}
						}
						
						for (int indv=0; indv < indvList.size(); indv++) {
							
							EdMissingInformationCargo cargo = new EdMissingInformationCargo();
							cargo.setCaseNum(aLCaseNum);
							cargo.setProgramCd(program);
							
							cargo.setPageId("DCUIB");
							cargo.setIndvId((Long)indvList.get(indv));
							
							cargo.setElementId(28L);
							insertMIData(cargo);
						}
					}
				}
				
				
				if ("CD".equalsIgnoreCase(program)) {
					// get Immunizations Cargo
					DcImmunizationsCargo[] dcImmunizationCargo = getImmunizationCargo(String.valueOf(aLCaseNum));
					
					if ((dcImmunizationCargo == null) || (dcImmunizationCargo.length <= 0)) {
						
						
						VDcCaseIndvDetailsCollection indvColl = new VDcCaseIndvDetailsCollection();
						try {
							new DcCaseIndvBO();
							
							indvColl = DcCaseIndvBO.getIndvList(aLCaseNum);
						} catch(Exception e) {
							EDBCLogger.log("edbc", 7, e.getMessage());
						}
						
						for (int j = 0; j < indvColl.size(); j++) {
							
							VDcCaseIndvDetailsCargo indvCargo = indvColl.getResults(j);
							String age = indvCargo.getAge();
							if (Integer.valueOf(age).intValue() < 13) {
								EdMissingInformationCargo cargo = new EdMissingInformationCargo();
								cargo.setCaseNum(aLCaseNum);
								cargo.setProgramCd(program);
								
								cargo.setPageId("DCIMA");
								cargo.setIndvId(indvCargo.getT1IndvId());
								
								cargo.setElementId(6L);
								insertMIData(cargo);
							}
						}
					}
				}
			}
		}
		EDBCLogger.debug("Exiting in  in runForPrograms for Case   "+aLCaseNum);
	}
	
	private DcEmploymentCargo[] getEmploymentCargo(String lCaseNum)
	throws DataException
	{
		Object[] objLst = new Object[1];
		objLst[0] = Long.valueOf(lCaseNum).longValue();
		DcEmploymentCollection coll=null;
		DcEmploymentCargo[] cargos=null;
		
		try{
			
			coll=new DcEmploymentCollection(conn);
			cargos= (DcEmploymentCargo[]) coll.select("findAllByCaseIndv", objLst);
			
		}
		catch(Exception e)
		{
			throw new DataException (DataException.MAJOR, "MissingInfoUtil", "getEmploymentCargo","Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}
	
	private DcUnearnedIncomeCargo[] getUnearnedIncomeCargo(String lCaseNum)
	throws DataException
	{
		Object[] objLst = new Object[1];
		objLst[0] = Long.valueOf(lCaseNum).longValue();
		DcUnearnedIncomeCollection coll=null;
		DcUnearnedIncomeCargo[] cargos=null;
		
		try{
			
			coll=new DcUnearnedIncomeCollection(conn);
			cargos= (DcUnearnedIncomeCargo[]) coll.select("findAllByCaseIndv", objLst);
			
		}
		catch(Exception e)
		{
			
			throw new DataException (DataException.MAJOR, "MissingInfoUtil", "getUnearnedIncomeCargo","Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}
	
	private DcImmunizationsCargo[] getImmunizationCargo(String lCaseNum)
	throws DataException
	{
		Object[] objLst = new Object[1];
		objLst[0] = Long.valueOf(lCaseNum).longValue();
		DcImmunizationsCollection coll=null;
		DcImmunizationsCargo[] cargos=null;
		
		try{
			
			coll=new DcImmunizationsCollection(conn);
			cargos= (DcImmunizationsCargo[]) coll.select("findAllByCaseIndv", objLst);
			
		}
		catch(Exception e)
		{
			
			throw new DataException (DataException.MAJOR, "MissingInfoUtil", "getImmunizationCargo","Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	private List<Object> getCargos( String clause, String cargo )
	throws GenericRunTimeException
	{
		ArrayList<Object> vCargo = new ArrayList<Object>();
		
		try
		{
			SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), clause );
			ArrayList<Map<String,Object>> results = (ArrayList<Map<String,Object>>)command.execute();
	
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			if(!(results.isEmpty())) {	
				for(Map<String,Object> result : results)
				{
			
					Class newCargo = Class.forName("gov.lanvotro.nextgen.common.cargo.custom." + cargo);
					Object oClass = newCargo.newInstance();
					ObjectPopulator populator = new ObjectPopulator(
							result, oClass, cargoPopulator);
					populator.execute();
					
					vCargo.add(oClass);
				}
			}
			
			return vCargo;
		}
		catch (final Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private void insertMIData(EdMissingInformationCargo cargo) {
        
        EdMissingInformationCollection edMissingInformationCollection = new EdMissingInformationCollection(conn);
		
		try {
	        edMissingInformationCollection.setCargo(cargo);
			
			edMissingInformationCollection.insert(edMissingInformationCollection);
		} catch (Exception e) {
			throw new DataException (DataException.MAJOR, "EDDataWriter", "writeEdIndvPenalties", e);
		}

	}
	
	private void createMissingInfoRT() {
		
		
		codeTableMissInfo =  new HashMap();
		
		String[] tablesCase = {"DC_AUTH_REP","DC_CASE_PROFILE","DC_CASE_PROGRAM","DC_INTERVIEWEE"};
		String[] tablesIndv = {"DC_SHELTER_DEDUCTIONS","DC_INDV","DC_INDIVIDUAL_ALIEN","DC_EDUCATION","DC_DEMOGRAPHICS","DC_ROOM_BOARD_DEDUCTIONS",
				"DC_RELATIONSHIPS","DC_VEHICLES","DC_DEPEND_CARE_DEDUCTIONS","DC_BURIAL_RESOURCES","DC_SUPPORT_DEDUCTIONS","DC_SELF_EMP_SCHEDULE_C",
				"DC_TRUST","DC_SELF_EMP_SCHEDULE_F"};
		
        
        for (int i=0; i< tablesCase.length; i++) {
        	Map caseTable = new HashMap();
        	
        	String table = "";
        	
        	boolean underScore = true;
	        for(int j=0; j<tablesCase[i].length(); j++) {
	            if(tablesCase[i].charAt(j)=='_') {
	                underScore = true;
	            } else {
	                if(underScore) {
	                    table = table + tablesCase[i].charAt(j);
	                } else {
	                    table = table + tablesCase[i].toLowerCase().charAt(j);
	                }
	                underScore = false;
	            }
	        }
        	caseTable.put("CODE",tablesCase[i]);
        	caseTable.put("DESC",table);
        	caseTable.put("TYPE","C");
        	caseTable.put("PERIOD",false);
        	caseTable.put("CARGO",table+"Cargo");
        	caseTable.put("COLLECTION",table+"Collection");
        	caseTable.put("DAO",table+"DAO");
        	codeTableMissInfo.put(tablesCase[i],caseTable);
        }
        for (int i=0; i< tablesIndv.length; i++) {
        	Map indvTable = new HashMap();
        	
        	String table = "";
        	
        	boolean underScore = true;
	        for(int j=0; j<tablesIndv[i].length(); j++) {
	            if(tablesIndv[i].charAt(j)=='_') {
	                underScore = true;
	            } else {
	                if(underScore) {
	                    table = table + tablesIndv[i].charAt(j);
	                } else {
	                    table = table + tablesIndv[i].toLowerCase().charAt(j);
	                }
	                underScore = false;
	            }
	        }
        	indvTable.put("CODE",tablesIndv[i]);
        	indvTable.put("DESC",table);
        	indvTable.put("TYPE","I");
        	indvTable.put("PERIOD",false);
        	indvTable.put("CARGO",table+"Cargo");
        	indvTable.put("COLLECTION",table+"Collection");
        	indvTable.put("DAO",table+"DAO");
        	codeTableMissInfo.put(tablesIndv[i],indvTable);
        }
        
	}
	
	private void getFwPageElementProgramList() 
	throws ApplicationException, FrameworkException, Exception {
		FwPageElementProgramCollection fwCol = new FwPageElementProgramCollection(conn);
		FwPageElementProgramCargo fwCargo = new FwPageElementProgramCargo();
		fwCol.setCargo(fwCargo);
		
		FwPageElementProgramCargo[] egCargoList = (FwPageElementProgramCargo[]) fwCol.select("findAllRecords");
		
		fwPageElementProgramWiseList = new HashMap();
		
		for(int i=0; i<egCargoList.length; i++){
			FwPageElementProgramCargo fwPageElementProgramCargo = egCargoList[i];
			
			if ((fwPageElementProgramCargo.getTableName() != null) && (fwPageElementProgramCargo.getColumnName() != null)) {
				if (fwPageElementProgramCargo.getMissingInformationSnapSw() == 'Y') {
					Map ffProgramDetails = (Map) fwPageElementProgramWiseList.get("SNAP");
					if (ffProgramDetails == null)
						ffProgramDetails = new HashMap();
					Map ffTableDetails = (Map) ffProgramDetails.get(fwPageElementProgramCargo.getTableName());
					if (ffTableDetails == null)
						ffTableDetails = new HashMap();
					Map ffColumnDetails = (Map) ffProgramDetails.get(fwPageElementProgramCargo.getColumnName());
					if (ffColumnDetails == null)
						ffColumnDetails = new HashMap();
					
					ffColumnDetails.put("PAGE_ID", fwPageElementProgramCargo.getPageId());
					ffColumnDetails.put("ELEMENT_ID", fwPageElementProgramCargo.getDeElementId());
					ffColumnDetails.put("SUMMARY_PAGE_ID", fwPageElementProgramCargo.getSummaryPageId());
					
					ffTableDetails.put(fwPageElementProgramCargo.getColumnName(), ffColumnDetails);
					ffProgramDetails.put(fwPageElementProgramCargo.getTableName(), ffTableDetails);
					fwPageElementProgramWiseList.put("SNAP", ffProgramDetails);
				}
				
				if (fwPageElementProgramCargo.getMissingInformationCashSw() == 'Y') {
					Map ffProgramDetails = (Map) fwPageElementProgramWiseList.get("CASH");
					if (ffProgramDetails == null)
						ffProgramDetails = new HashMap();
					Map ffTableDetails = (Map) ffProgramDetails.get(fwPageElementProgramCargo.getTableName());
					if (ffTableDetails == null)
						ffTableDetails = new HashMap();
					Map ffColumnDetails = (Map) ffProgramDetails.get(fwPageElementProgramCargo.getColumnName());
					if (ffColumnDetails == null)
						ffColumnDetails = new HashMap();
					
					ffColumnDetails.put("PAGE_ID", fwPageElementProgramCargo.getPageId());
					ffColumnDetails.put("ELEMENT_ID", fwPageElementProgramCargo.getDeElementId());
					ffColumnDetails.put("SUMMARY_PAGE_ID", fwPageElementProgramCargo.getSummaryPageId());
					
					ffTableDetails.put(fwPageElementProgramCargo.getColumnName(), ffColumnDetails);
					ffProgramDetails.put(fwPageElementProgramCargo.getTableName(), ffTableDetails);
					fwPageElementProgramWiseList.put("CASH", ffProgramDetails);
				}
				
				if (fwPageElementProgramCargo.getMissingInformationCcSw() == 'Y') {
					Map ffProgramDetails = (Map) fwPageElementProgramWiseList.get("ChildCare");
					if (ffProgramDetails == null)
						ffProgramDetails = new HashMap();
					Map ffTableDetails = (Map) ffProgramDetails.get(fwPageElementProgramCargo.getTableName());
					if (ffTableDetails == null)
						ffTableDetails = new HashMap();
					Map ffColumnDetails = (Map) ffProgramDetails.get(fwPageElementProgramCargo.getColumnName());
					if (ffColumnDetails == null)
						ffColumnDetails = new HashMap();
					
					ffColumnDetails.put("PAGE_ID", fwPageElementProgramCargo.getPageId());
					ffColumnDetails.put("ELEMENT_ID", fwPageElementProgramCargo.getDeElementId());
					ffColumnDetails.put("SUMMARY_PAGE_ID", fwPageElementProgramCargo.getSummaryPageId());
					
					ffTableDetails.put(fwPageElementProgramCargo.getColumnName(), ffColumnDetails);
					ffProgramDetails.put(fwPageElementProgramCargo.getTableName(), ffTableDetails);
					fwPageElementProgramWiseList.put("ChildCare", ffProgramDetails);
				}
			}
		}
	}
}
