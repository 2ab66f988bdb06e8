package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCountiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeLanguagesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeSpSkillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeZipcodesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpcasesDcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoOfficesEmpofficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCountiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeFacilitiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeLanguagesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeSpSkillsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeToasCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeZipcodesCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpcasesDcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoOfficesEmpofficesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Business object for an employee's additional-info records: languages, special skills, programs,
 * offices, zip codes, counties, Toas and facilities. When the connection is non-null, every
 * collection it creates works on that connection.
 */
public class EmployeeBO extends AbstractBO implements IEmployee 
{
	
    /**
     * This is set once, when the BO is created. Every row updated through this instance gets that
     * same update time, not the time of each call.
     */
    Timestamp timeStamp = date.getTimestamp();
	
	private Connection connection=null;


	/**
	 * Voids the selected additional-info rows of one kind for an employee and returns a collection
	 * holding that employee's remaining rows of the same kind. obj carries one record or an array
	 * of records. Each record is a "~"-separated string. addlCriteria picks the table.
	 */
	public Object delAddlInfo(String addlCriteria, String user, Object obj) throws Exception {
		String[] strDatos = null;
		int cargoLen = 0;
		StringTokenizer tokens = null;
		int nDatos = 0;
		String[] datos = null;
		int i = 0;
		String str = null;
		Object result = null;

		// obj must be a String or a String[]. Any other type fails the cast here.
		if (obj.getClass().isArray()) {
			strDatos = (String[]) obj;
		} else {
			strDatos = new String[1];
			strDatos[0] = (String)obj;
		}

		MoEmployeeLanguagesCollection empLangCollection=null;
		MoEmployeeSpSkillsCollection empSkillCollection=null;
        MoEmployeeProgramsCollection empProgCollection = null;
        VMoOfficesEmpofficesCollection offfColl = null;
        MoEmployeeZipcodesCollection empZipCollection = null;
        MoEmployeeCountiesCollection empCountyCollection = null;
        MoEmployeeToasCollection empToaCollection = null;
        MoEmployeeFacilitiesCollection empFacilityCollection = null;

		// With a connection set, every collection is bound to it and EJB support is turned off.
		// Without one, the collections are built unbound with EJB support on. Every collection
		// created later in this method follows the same rule.
		if (connection != null) {
			empLangCollection = new MoEmployeeLanguagesCollection(connection);
			empSkillCollection = new MoEmployeeSpSkillsCollection(connection);
			offfColl = new VMoOfficesEmpofficesCollection(connection);
			empZipCollection = new MoEmployeeZipcodesCollection(connection);
			empCountyCollection = new MoEmployeeCountiesCollection(connection);
			empToaCollection = new MoEmployeeToasCollection(connection);
			empFacilityCollection = new MoEmployeeFacilitiesCollection(connection);
            empProgCollection = new MoEmployeeProgramsCollection(connection);
            
            empProgCollection.setEJBSupported(false);
			empLangCollection.setEJBSupported(false);
            empSkillCollection.setEJBSupported(false);
			offfColl.setEJBSupported(false);
            empZipCollection.setEJBSupported(false);
            empCountyCollection.setEJBSupported(false);
            empToaCollection.setEJBSupported(false);
			empFacilityCollection.setEJBSupported(false);
			
		} else {
			empLangCollection = new MoEmployeeLanguagesCollection();
			empSkillCollection = new MoEmployeeSpSkillsCollection();
			offfColl = new VMoOfficesEmpofficesCollection();
			empZipCollection = new MoEmployeeZipcodesCollection();
			empCountyCollection = new MoEmployeeCountiesCollection();
			empToaCollection = new MoEmployeeToasCollection();
			empFacilityCollection = new MoEmployeeFacilitiesCollection();
            empProgCollection = new MoEmployeeProgramsCollection();
            
            empProgCollection.setEJBSupported(true);
			empLangCollection.setEJBSupported(true);
            empSkillCollection.setEJBSupported(true);
			offfColl.setEJBSupported(true);
            empZipCollection.setEJBSupported(true);
            empCountyCollection.setEJBSupported(true);
            empToaCollection.setEJBSupported(true);
            empFacilityCollection.setEJBSupported(true);
		}


		// Criteria are matched exactly and case-sensitively. An unmatched value returns obj
		// unchanged, and a null addlCriteria throws NullPointerException.
		if(addlCriteria.equals("Languages"))
		{
			MoEmployeeLanguagesCargo []langCargo = empLangCollection.getResults();

			MoEmployeeLanguagesCargo languageCargo = new MoEmployeeLanguagesCargo();
			String employeeId=null;
			String effEndDt = null;

			MoEmployeeLanguagesCargo []empLangCargo = new MoEmployeeLanguagesCargo[strDatos.length];
			cargoLen = empLangCargo.length;
			for(int j=0;j<cargoLen;j++)
			{
				// The fields are seq, employee id, begin timestamp, end timestamp or the word
				// "null", and history seq. For example, "3~77~<begin>~null~1" gives seq 3,
				// employee 77, history seq 1 and no end date. StringTokenizer drops empty tokens,
				// so an empty field shifts every later field one place left.
				tokens = new StringTokenizer(strDatos[j], "~");
				nDatos = tokens.countTokens();
				datos = new String[nDatos];
				i = 0;
				while (tokens.hasMoreTokens()) {
					str = tokens.nextToken();
					datos[i] = str;
					i++;
				}
				employeeId=datos[1];
				effEndDt = datos[3];
				// Seq, employee id and history seq form the lookup key. A non-numeric value throws
				// NumberFormatException before anything is deleted.
				languageCargo.setLangSeq(Long.parseLong(datos[0]));
				languageCargo.setEmpId(Long.parseLong(datos[1]));
				languageCargo.setHistorySeq(Long.parseLong(datos[4]));
				empLangCollection.setCargo(languageCargo);
				result = empLangCollection.select("findByPrimaryKey");
				langCargo = (MoEmployeeLanguagesCargo[])result;
				// Only the first match is used. If findByPrimaryKey returns no rows, indexing [0]
				// throws ArrayIndexOutOfBoundsException and the batch is abandoned.
				languageCargo =  langCargo[0];
				languageCargo.setUpdateUserId(user);
				// The begin date from the record replaces the stored one. It must be in the form
				// Timestamp.valueOf accepts, otherwise IllegalArgumentException is thrown.
				languageCargo.setLangBeginDt(Timestamp.valueOf(datos[2]));
				// The void flag, user and update time are set on each row before the single delete
				// call below.
				languageCargo.setVoidSw('Y');
				languageCargo.setUpdateDt(timeStamp);
				// The comparison is exact and case-sensitive. The literal "null" leaves the end
				// date already on the stored row untouched.
				if(!effEndDt.equals("null"))
					languageCargo.setLangEndDt(Timestamp.valueOf(datos[3]));
				empLangCargo[j] = languageCargo;
			}
			empLangCollection.setResults(empLangCargo);
			// delete runs once for the whole batch, after every record has been parsed and read. A
			// failure in any record therefore stops the batch before anything is deleted.
			empLangCollection.delete(empLangCollection);

			// The refresh uses the employee id of the last record. With an empty array the loop
			// never runs, nothing is deleted, and null is passed as the employee id.
			obj = getAdditionalInfo(employeeId,addlCriteria);
			langCargo=(MoEmployeeLanguagesCargo[])obj;
			empLangCollection.setResults(langCargo);
			obj=empLangCollection;
		}
		else if(addlCriteria.equals("Special Skills"))
		{
			// These are the same steps as for languages, applied to special skills, with skill seq
			// in field 0.
			MoEmployeeSpSkillsCargo []skillCargo = empSkillCollection.getResults();

			MoEmployeeSpSkillsCargo spSkillsCargo = new MoEmployeeSpSkillsCargo();
			String employeeId=null;
			String effEndDt = null;

			MoEmployeeSpSkillsCargo []empSkillCargo = new MoEmployeeSpSkillsCargo[strDatos.length];
			cargoLen = empSkillCargo.length;
			for(int j=0;j<cargoLen;j++)
			{
				tokens = new StringTokenizer(strDatos[j], "~");
				nDatos = tokens.countTokens();
				datos = new String[nDatos];
				i = 0;
				while (tokens.hasMoreTokens()) {
					str = tokens.nextToken();
					datos[i] = str;
					i++;
				}
				employeeId=datos[1];
				effEndDt = datos[3];
				spSkillsCargo.setSkillSeq(Long.parseLong(datos[0]));
				spSkillsCargo.setEmpId(Long.parseLong(datos[1]));
				spSkillsCargo.setHistorySeq(Long.parseLong(datos[4]));
				empSkillCollection.setCargo(spSkillsCargo);
				result = empSkillCollection.select("findByPrimaryKey");
				skillCargo = (MoEmployeeSpSkillsCargo[])result;
				spSkillsCargo =  skillCargo[0];
				spSkillsCargo.setUpdateUserId(user);
				spSkillsCargo.setSkillBeginDt(Timestamp.valueOf(datos[2]));
				spSkillsCargo.setVoidSw('Y');
				spSkillsCargo.setUpdateDt(timeStamp);
				if(!effEndDt.equals("null"))
					spSkillsCargo.setSkillEndDt(Timestamp.valueOf(datos[3]));
				empSkillCargo[j] = spSkillsCargo;
			}
			empSkillCollection.setResults(empSkillCargo);
			empSkillCollection.delete(empSkillCollection);
			obj = getAdditionalInfo(employeeId,"Special Skills");
			skillCargo=(MoEmployeeSpSkillsCargo[])obj;
			empSkillCollection.setResults(skillCargo);
			obj=empSkillCollection;
		}
		else if(addlCriteria.equals("Programs"))
        {
            // These are the same steps as for languages, applied to programs, with program seq in
            // field 0.
            MoEmployeeProgramsCargo []progCargo = empProgCollection.getResults();

            MoEmployeeProgramsCargo programCargo = new MoEmployeeProgramsCargo();
            String employeeId=null;
            String effEndDt = null;

            MoEmployeeProgramsCargo []empProgCargo = new MoEmployeeProgramsCargo[strDatos.length];
            cargoLen = empProgCargo.length;
            for(int j=0;j<cargoLen;j++)
            {
                tokens = new StringTokenizer(strDatos[j], "~");
                nDatos = tokens.countTokens();
                datos = new String[nDatos];
                i = 0;
                while (tokens.hasMoreTokens()) {
                    str = tokens.nextToken();
                    datos[i] = str;
                    i++;
                }
                employeeId=datos[1];
                effEndDt = datos[3];
                programCargo.setProgSeq(Long.parseLong(datos[0]));
                programCargo.setEmpId(Long.parseLong(datos[1]));
                programCargo.setHistorySeq(Long.parseLong(datos[4]));
                empProgCollection.setCargo(programCargo);
                result = empProgCollection.select("findByPrimaryKey");
                progCargo = (MoEmployeeProgramsCargo[])result;
                programCargo =  progCargo[0];
                programCargo.setUpdateUserId(user);
                programCargo.setProgBeginDt(Timestamp.valueOf(datos[2]));
                programCargo.setVoidSw('Y');
                programCargo.setUpdateDt(timeStamp);
                if(!effEndDt.equals("null"))
                    programCargo.setProgEndDt(Timestamp.valueOf(datos[3]));
                empProgCargo[j] = programCargo;
            }
            empProgCollection.setResults(empProgCargo);
            empProgCollection.delete(empProgCollection);
            obj = getAdditionalInfo(employeeId,addlCriteria);
            progCargo=(MoEmployeeProgramsCargo[])obj;
            empProgCollection.setResults(progCargo);
            obj=empProgCollection;
        }
		else if(addlCriteria.equals("Associated Offices"))
		{
			// Unlike the other criteria, offices are checked for open cases and appointments
			// before being voided. Error codes and place values are collected in parallel lists
			// for the exception.
			boolean error = false;
			ArrayList errorCode=new ArrayList();
			ArrayList placeValues=new ArrayList();

			VMoOfficesEmpofficesCargo[] emppOfficeCargo = offfColl.getResults();

        	MoEmployeeOfficesCollection empOfficeCollection = null;
			// The offices collection is needed only here, so it is created inside this branch
			// under the same connection rule.
			if (connection != null) {
                empOfficeCollection = new MoEmployeeOfficesCollection(connection);
                empOfficeCollection.setEJBSupported(false);
            } else {
                empOfficeCollection = new MoEmployeeOfficesCollection();
                empOfficeCollection.setEJBSupported(true);			
	    	}
				
			MoEmployeeOfficesCargo[] offCargo = empOfficeCollection.getResults();

			MoEmployeeOfficesCargo officeCargo = new MoEmployeeOfficesCargo();
			String employeeId=null;
			String effEndDt = null;

			MoEmployeeOfficesCargo []empOfficeCargo = new MoEmployeeOfficesCargo[strDatos.length];
			cargoLen = empOfficeCargo.length;
			
			VMoEmpcasesDcCasesCollection vMoEmpcasesDcCasesCollection = null;
			ShAppointmentsCollection shAppointmentsCollection = null;
			
			
			for(int j=0;j<cargoLen;j++)
			{
				tokens = new StringTokenizer(strDatos[j], "~");
				nDatos = tokens.countTokens();
				datos = new String[nDatos];
				i = 0;
				while (tokens.hasMoreTokens()) {
					str = tokens.nextToken();
					datos[i] = str;
					i++;
				}
				
				// Outstanding work is looked up by employee id and office number. The office
				// number comes from field 5, which only this criterion reads, so office records
				// need at least six tokens.
				VMoEmpcasesDcCasesCargo vMoEmpcasesDcCasesCargo = new VMoEmpcasesDcCasesCargo();
				vMoEmpcasesDcCasesCargo.setEmpId(Long.parseLong(datos[1]));
				vMoEmpcasesDcCasesCargo.setOfficeNum(Long.parseLong(datos[5]));
				// A fresh case collection is built for each row, so each lookup starts without
				// results from the previous row.
				if (connection != null) {
					vMoEmpcasesDcCasesCollection = new VMoEmpcasesDcCasesCollection(connection);
					vMoEmpcasesDcCasesCollection.setEJBSupported(false);
                } else {		
			        vMoEmpcasesDcCasesCollection = new VMoEmpcasesDcCasesCollection();        
			        vMoEmpcasesDcCasesCollection.setEJBSupported(true);		
                }			
		      	vMoEmpcasesDcCasesCollection.setCargo(vMoEmpcasesDcCasesCargo);
		      	VMoEmpcasesDcCasesCargo[] vMoEmpcasesDcCasesResults = null;
		      	vMoEmpcasesDcCasesResults = (VMoEmpcasesDcCasesCargo[])vMoEmpcasesDcCasesCollection.select("findByEmpOffice");
		   
		      	
		      	// A fresh appointment collection is also built for each row, under the same
		      	// connection rule.
		      	if (connection != null) {
					shAppointmentsCollection = new ShAppointmentsCollection(connection);
					shAppointmentsCollection.setEJBSupported(false);
                } else {		
		      		shAppointmentsCollection = new ShAppointmentsCollection();        
		      		shAppointmentsCollection.setEJBSupported(true);		
                }
		      	
		      	ShAppointmentsCargo shAppointmentsCargo = new ShAppointmentsCargo();
		      	shAppointmentsCargo.setEmpId(Long.parseLong(datos[1]));
		      	shAppointmentsCargo.setOfficeNum(Long.parseLong(datos[5]));
		      	shAppointmentsCollection.setCargo(shAppointmentsCargo);
		      	ShAppointmentsCargo[] shAppointmentsResultsCargo = null;
		      	shAppointmentsResultsCargo = (ShAppointmentsCargo[])shAppointmentsCollection.select("findByEmpOffice");
		      	
				boolean caseExists=false;
				if(vMoEmpcasesDcCasesResults.length>0) {
					caseExists=true;
				}

				if(caseExists)
				{
					error=true;
					errorCode.add("36029");	
					placeValues.add("cases");						
				}

				boolean appExists=false;
				if(shAppointmentsResultsCargo.length>0) {
					appExists=true;
				}

				if(appExists)
				{
					error=true;
					errorCode.add("36029");	
					placeValues.add("appointments");						
				}					

				// This check runs for each row before the row is read for deletion, and delete
				// runs only after the loop. So a single row with cases or appointments aborts the
				// whole batch, and nothing in it is deleted. Both checks can fire for one row,
				// which gives the exception two "36029" entries: one for "cases" and one for
				// "appointments".
				if(error)	
				{
					throw new GenericValidationException(errorCode, placeValues);	
				}	
				employeeId=datos[1];

				effEndDt = datos[3];
				officeCargo.setOfficeSeq(Long.parseLong(datos[0]));
				officeCargo.setEmpId(Long.parseLong(datos[1]));
				officeCargo.setHistorySeq(Long.parseLong(datos[4]));
				empOfficeCollection.setCargo(officeCargo);
				result = empOfficeCollection.select("findByPrimaryKey");
				offCargo = (MoEmployeeOfficesCargo[])result;
				officeCargo =  offCargo[0];
				officeCargo.setUpdateUserId(user);
				officeCargo.setOfficeBeginDt(Timestamp.valueOf(datos[2]));
				officeCargo.setVoidSw('Y');
				officeCargo.setUpdateDt(timeStamp);
				if(!effEndDt.equals("null")){
					officeCargo.setOfficeEndDt(Timestamp.valueOf(datos[3]));
                }
                empOfficeCargo[j] = officeCargo;
			}

			
			empOfficeCollection.setResults(empOfficeCargo);
			empOfficeCollection.delete(empOfficeCollection);
			obj=getAdditionalInfo(employeeId,"Associated Offices");
			// For offices, the refresh returns office view cargo rather than
			// MoEmployeeOfficesCargo. That is why it goes into offfColl, and offfColl is returned
			// instead of the collection used for the delete.
			emppOfficeCargo=(VMoOfficesEmpofficesCargo[])obj;
			offfColl.setResults(emppOfficeCargo);
			obj=offfColl;
		}
		else if(addlCriteria.equals("Zipcodes"))
		{
			// These are the same steps as for languages, applied to zip codes, with zip seq in
			// field 0.
			MoEmployeeZipcodesCargo []zipCargoArr = empZipCollection.getResults();

			MoEmployeeZipcodesCargo zipCargo = new MoEmployeeZipcodesCargo();
			String employeeId=null;
			String effEndDt = null;

			MoEmployeeZipcodesCargo []empZipCargo = new MoEmployeeZipcodesCargo[strDatos.length];
			cargoLen = empZipCargo.length;
			for(int j=0;j<cargoLen;j++)
			{
				tokens = new StringTokenizer(strDatos[j], "~");
				nDatos = tokens.countTokens();
				datos = new String[nDatos];
				i = 0;
				while (tokens.hasMoreTokens()) {
					str = tokens.nextToken();
					datos[i] = str;
					i++;
				}
				employeeId=datos[1];
				effEndDt = datos[3];
				zipCargo.setZipSeq(Long.parseLong(datos[0]));
				zipCargo.setEmpId(Long.parseLong(datos[1]));
				zipCargo.setHistorySeq(Long.parseLong(datos[4]));
				empZipCollection.setCargo(zipCargo);
				result = empZipCollection.select("findByPrimaryKey");
				zipCargoArr = (MoEmployeeZipcodesCargo[])result;
				zipCargo =  zipCargoArr[0];
				zipCargo.setUpdateUserId(user);
				zipCargo.setZipBeginDt(Timestamp.valueOf(datos[2]));
				zipCargo.setVoidSw('Y');
				zipCargo.setUpdateDt(timeStamp);				
				if(!effEndDt.equals("null")){
					zipCargo.setZipEndDt(Timestamp.valueOf(datos[3]));
                }
                empZipCargo[j] = zipCargo;
			}
			empZipCollection.setResults(empZipCargo);
			empZipCollection.delete(empZipCollection);
			obj = getAdditionalInfo(employeeId,"Zipcodes");
			zipCargoArr=(MoEmployeeZipcodesCargo[])obj;
			empZipCollection.setResults(zipCargoArr);
			obj=empZipCollection;
		}
		else if(addlCriteria.equals("Counties"))
        {
            // These are the same steps as for languages, applied to counties, with county seq in
            // field 0.
            MoEmployeeCountiesCargo []countyCargoArr = empCountyCollection.getResults();

            MoEmployeeCountiesCargo countyCargo = new MoEmployeeCountiesCargo();
            String employeeId=null;
            String effEndDt = null;

            MoEmployeeCountiesCargo []empCountyCargo = new MoEmployeeCountiesCargo[strDatos.length];
            cargoLen = empCountyCargo.length;
            for(int j=0;j<cargoLen;j++)
            {
                tokens = new StringTokenizer(strDatos[j], "~");
                nDatos = tokens.countTokens();
                datos = new String[nDatos];
                i = 0;
                while (tokens.hasMoreTokens()) {
                    str = tokens.nextToken();
                    datos[i] = str;
                    i++;
                }
                employeeId=datos[1];
                effEndDt = datos[3];
                countyCargo.setCountySeq(Long.parseLong(datos[0]));
                countyCargo.setEmpId(Long.parseLong(datos[1]));
                countyCargo.setHistorySeq(Long.parseLong(datos[4]));
                empCountyCollection.setCargo(countyCargo);
                result = empCountyCollection.select("findByPrimaryKey");
                countyCargoArr = (MoEmployeeCountiesCargo[])result;
                countyCargo =  countyCargoArr[0];
                countyCargo.setUpdateUserId(user);
                countyCargo.setCountyBeginDt(Timestamp.valueOf(datos[2]));
                countyCargo.setVoidSw('Y');
                countyCargo.setUpdateDt(timeStamp);				
                if(!effEndDt.equals("null")){
                    countyCargo.setCountyEndDt(Timestamp.valueOf(datos[3]));
                }
                empCountyCargo[j] = countyCargo;
            }
            empCountyCollection.setResults(empCountyCargo);
            empCountyCollection.delete(empCountyCollection);
            obj = getAdditionalInfo(employeeId,"Counties");
            countyCargoArr=(MoEmployeeCountiesCargo[])obj;
            empCountyCollection.setResults(countyCargoArr);
            obj=empCountyCollection;
        }
		else if(addlCriteria.equals("Toas"))
        {
            // These are the same steps as for languages, applied to Toas, with Toa seq in field 0.
            MoEmployeeToasCargo []toaCargoArr = empToaCollection.getResults();

            MoEmployeeToasCargo toaCargo = new MoEmployeeToasCargo();
            String employeeId=null;
            String effEndDt = null;

            MoEmployeeToasCargo []empToaCargo = new MoEmployeeToasCargo[strDatos.length];
            cargoLen = empToaCargo.length;
            for(int j=0;j<cargoLen;j++)
            {
                tokens = new StringTokenizer(strDatos[j], "~");
                nDatos = tokens.countTokens();
                datos = new String[nDatos];
                i = 0;
                while (tokens.hasMoreTokens()) {
                    str = tokens.nextToken();
                    datos[i] = str;
                    i++;
                }
                employeeId=datos[1];
                effEndDt = datos[3];
                toaCargo.setToaSeq(Long.parseLong(datos[0]));
                toaCargo.setEmpId(Long.parseLong(datos[1]));
                toaCargo.setHistorySeq(Long.parseLong(datos[4]));
                empToaCollection.setCargo(toaCargo);
                result = empToaCollection.select("findByPrimaryKey");
                toaCargoArr = (MoEmployeeToasCargo[])result;
                toaCargo =  toaCargoArr[0];
                toaCargo.setUpdateUserId(user);
                toaCargo.setToaBeginDt(Timestamp.valueOf(datos[2]));
                toaCargo.setVoidSw('Y');
                toaCargo.setUpdateDt(timeStamp);				
                if(!effEndDt.equals("null")){
                    toaCargo.setToaEndDt(Timestamp.valueOf(datos[3]));
                }
                empToaCargo[j] = toaCargo;
            }
            empToaCollection.setResults(empToaCargo);
            empToaCollection.delete(empToaCollection);
            obj = getAdditionalInfo(employeeId,"Toas");
            toaCargoArr=(MoEmployeeToasCargo[])obj;
            empToaCollection.setResults(toaCargoArr);
            obj=empToaCollection;
        }
		else if(addlCriteria.equals("Facilities"))
        {
            // These are the same steps as for languages, applied to facilities, with facility seq
            // in field 0.
            MoEmployeeFacilitiesCargo []facilityCargoArr = empFacilityCollection.getResults();

            MoEmployeeFacilitiesCargo facilityCargo = new MoEmployeeFacilitiesCargo();
            String employeeId=null;
            String effEndDt = null;

            MoEmployeeFacilitiesCargo []empFacilityCargo = new MoEmployeeFacilitiesCargo[strDatos.length];
            cargoLen = empFacilityCargo.length;
            for(int j=0;j<cargoLen;j++)
            {
                tokens = new StringTokenizer(strDatos[j], "~");
                nDatos = tokens.countTokens();
                datos = new String[nDatos];
                i = 0;
                while (tokens.hasMoreTokens()) {
                    str = tokens.nextToken();
                    datos[i] = str;
                    i++;
                }
                employeeId=datos[1];
                effEndDt = datos[3];
                facilityCargo.setFacilitySeq(Long.parseLong(datos[0]));
                facilityCargo.setEmpId(Long.parseLong(datos[1]));
                facilityCargo.setHistorySeq(Long.parseLong(datos[4]));
                empFacilityCollection.setCargo(facilityCargo);
                result = empFacilityCollection.select("findByPrimaryKey");
                facilityCargoArr = (MoEmployeeFacilitiesCargo[])result;
                facilityCargo =  facilityCargoArr[0];
                facilityCargo.setUpdateUserId(user);
                facilityCargo.setFacilityBeginDt(Timestamp.valueOf(datos[2]));
                facilityCargo.setVoidSw('Y');
                facilityCargo.setUpdateDt(timeStamp);				
                if(!effEndDt.equals("null")){
                    facilityCargo.setFacilityEndDt(Timestamp.valueOf(datos[3]));
                }
                empFacilityCargo[j] = facilityCargo;
            }
            empFacilityCollection.setResults(empFacilityCargo);
            empFacilityCollection.delete(empFacilityCollection);
            obj = getAdditionalInfo(employeeId,"Facilities");
            facilityCargoArr=(MoEmployeeFacilitiesCargo[])obj;
            empFacilityCollection.setResults(facilityCargoArr);
            obj=empFacilityCollection;
        }

		// The caller gets a collection of the remaining rows for a matched criterion. For an
		// unmatched one it gets the original input.
		return obj;
	}

}
