package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBendexCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEbtBenefitSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceUibCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceUibCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceWagematchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceWagematchCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesSrchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyNhCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyVrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyGameandfishCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyMvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InParisMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSsaPrisonerMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InStateHospitalCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesDeathMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUiPayerFtiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InWorknumResponseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PDFInterfaceInfoTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFInterfaceTO;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBendexCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEbtBenefitSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.InJobserviceUibCollection;
import gov.lanvotro.nextgen.common.collection.custom.InJobserviceWagematchCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdVerifyFacsesSrchCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdVerifyNhCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdVerifySolqCustomCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdVerifyVrCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdverifyGameandfishCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdverifyMvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InParisMatchCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSsaPrisonerMatchCollection;
import gov.lanvotro.nextgen.common.collection.custom.InStateHospitalCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSvesCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSvesDeathMatchCollection;
import gov.lanvotro.nextgen.common.collection.custom.InUiPayerFtiCollection;
import gov.lanvotro.nextgen.common.collection.custom.InWorknumResponseCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Gathers the interface history for a case: queries each external data source,
 * turns every matching record into an interface entry, and provides helpers
 * that handle null strings and format dates as MM/dd/yyyy.
 */
public class FetchCaseDetailsBO extends AbstractBO {

    /**
     * The logger is named by a literal string rather than by the class, so log configuration must
     * use that exact name.
     */
    private static Logger logger = Logger.getLogger("FetchCaseDetailsBO");
	 
	
	/**
	 * Builds one entry per record found in each external source for the case's individuals.
	 * Sources listed by individual id are looked up through hmap, which maps id to display name.
	 * Sources listed by SSN are looked up through ssnMap, which maps SSN to name. Entries are
	 * grouped by source in a fixed order. Within a source they follow map iteration order, then
	 * query result order. The result is a list holding exactly one PDFInterfaceInfoTO that wraps
	 * every entry.
	 */
	public List<PDFInterfaceInfoTO> getInterfaceDetails(Long casenum, HashMap<Long,String> hmap,HashMap<Long,String> ssnMap)
	throws Exception {
	logger.info("FetchCaseDetailsBO:getInterfaceDetails::ENtry");
	
	
	List<PDFInterfaceTO> interfaceList= new ArrayList<PDFInterfaceTO>();
	List<PDFInterfaceInfoTO> interfaceInfoList= new ArrayList<PDFInterfaceInfoTO>();
	PDFInterfaceInfoTO pdfInterfaceInfoTO = new PDFInterfaceInfoTO();
	
	try {
		
		
		// Copies the individual ids into an array for the single batched motor-vehicle query. Its
		// order follows HashMap iteration, which has no defined order. An empty map gives a
		// zero-length array.
		Long indvIds[]=new Long[hmap.size()];
		int k=0;
		for(Long key: hmap.keySet())
		{
			indvIds[k]=key;
			k++;
		}
		
		
		InSvesCargo svCargo =new InSvesCargo();
		InSvesCargo[] svCargoArray=null;
		InSvesCollection svCollection =new InSvesCollection();
		// One cargo is reused for every key; its id is overwritten and it is set on the collection
		// again before each select. Keys are unboxed to long, so a null key in the map throws
		// NullPointerException.
		for(long key: hmap.keySet())
	    {
		svCargo.setIndvId(key);
		svCollection.setCargo(svCargo);
		svCargoArray=(InSvesCargo[])svCollection.select("findByIndividualId");
		if((svCargoArray.length>0)&&(svCargoArray!=null))
		{
		for (int l=0;l<svCargoArray.length;l++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			// A null element still adds an empty PDFInterfaceTO with no name or date, so the
			// number of entries always equals the number of array elements. The same rule holds in
			// every block below.
			if(svCargoArray[l]!=null){
			pdfInterfaceTO.setInterfaceName("SVES");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(svCargoArray[l].getCreateDt()));
			// The name comes from the record's own id, so a record whose id is not a key in hmap
			// gets a null name.
			pdfInterfaceTO.setIndvName(hmap.get(svCargoArray[l].getIndvId()));
			pdfInterfaceTO.setInfoReceived("SSN, Citizenship, Title 2 and Title 16 information from SSA");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	 }
		
		
		InSsaPrisonerMatchCargo prCargo =new InSsaPrisonerMatchCargo();
		InSsaPrisonerMatchCargo[] prCargoArray=null;
		InSsaPrisonerMatchCollection prCollection =new InSsaPrisonerMatchCollection();
		for(long key: hmap.keySet())
	    {
		prCargo.setIndvId(key);
		prCollection.setCargo(prCargo);
		prCargoArray=(InSsaPrisonerMatchCargo[])prCollection.select("findByIndvIdOnly");
		if((prCargoArray.length>0)&&(prCargoArray!=null))
		{
		for (int i=0;i<prCargoArray.length;i++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(prCargoArray[i]!=null){
			pdfInterfaceTO.setInterfaceName("TPQY Prisoner Match File");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(prCargoArray[i].getCreateDt()));
			pdfInterfaceTO.setIndvName(hmap.get(prCargoArray[i].getIndvId()));
			// This source and a few below set a single space instead of a description, so the info
			// column is blank but not empty.
			pdfInterfaceTO.setInfoReceived(" ");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
	
		InBendexCargo beCargo =new InBendexCargo();
	    InBendexCargo[] beCargoArray=null;
	    InBendexCollection beCollection =new InBendexCollection();
	    for(long key: hmap.keySet())
	    {
	    beCargo.setIndvId(key);
	    beCollection.setCargo(beCargo);
	    // Results come back ordered by sequence id descending, so the newest Bendex records come
	    // first within each individual.
	    beCargoArray=(InBendexCargo[])beCollection.select("findByIndvIdOrderBySeqIdDesc");
	    if((beCargoArray.length>0)&&(beCargoArray!=null))
	    {
	    	for(int j=0;j<beCargoArray.length;j++)
	    	{
	    		PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
	    		if(beCargoArray[j]!=null){
	    		pdfInterfaceTO.setInterfaceName("Bendex");
	    		pdfInterfaceTO.setReceivedDt(getMMDDYYYY(beCargoArray[j].getCreateDt()));
	    		pdfInterfaceTO.setIndvName(hmap.get(beCargoArray[j].getIndvId()));
	    		pdfInterfaceTO.setInfoReceived("SSN");
	    		}
	    		interfaceList.add(pdfInterfaceTO);
	    	}
	    }
	    }
		
		// This runs the same "findByIndvIdOnly" query as the TPQY block, so each prisoner-match
		// record is listed twice, once under each interface name.
		InSsaPrisonerMatchCargo prCargo1 =new InSsaPrisonerMatchCargo();
		InSsaPrisonerMatchCargo[] prCargoArray1=null;
		InSsaPrisonerMatchCollection prCollection1 =new InSsaPrisonerMatchCollection();
		for(long key: hmap.keySet())
	    {
		prCargo1.setIndvId(key);
		prCollection1.setCargo(prCargo1);
		prCargoArray1=(InSsaPrisonerMatchCargo[])prCollection1.select("findByIndvIdOnly");
		if((prCargoArray1.length>0)&&(prCargoArray1!=null))
		{
		for (int e=0;e<prCargoArray1.length;e++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(prCargoArray1[e]!=null){
			pdfInterfaceTO.setInterfaceName("SDX Prisoner Match");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(prCargoArray1[e].getCreateDt()));
			pdfInterfaceTO.setIndvName(hmap.get(prCargoArray1[e].getIndvId()));
			pdfInterfaceTO.setInfoReceived(" ");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
    


		//******** Death Match 	SsnMap **************
		InSvesDeathMatchCargo deCargo1 =new InSvesDeathMatchCargo();
		InSvesDeathMatchCargo[] deCargoArray1=null;
		InSvesDeathMatchCollection deCollection1 =new InSvesDeathMatchCollection();
		// SSN-keyed sources look up names in ssnMap by the record's SSN. An individual who appears
		// only in hmap never gets entries from these sources.
		for(long key: ssnMap.keySet())
	    {
		// The map keys are SSNs held as Long, so the SSN is passed as a number. Any leading zeros
		// exist only in how it is displayed.
		deCargo1.setSsn(key);
		deCollection1.setCargo(deCargo1);
		deCargoArray1=(InSvesDeathMatchCargo[])deCollection1.select("findBySSN");
		if((deCargoArray1.length>0)&&(deCargoArray1!=null))
		{
		for (int m=0;m<deCargoArray1.length;m++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(deCargoArray1[m]!=null){
			pdfInterfaceTO.setInterfaceName("Death Match");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(deCargoArray1[m].getCreateDt()));
			pdfInterfaceTO.setIndvName(ssnMap.get(deCargoArray1[m].getSsn()));
			pdfInterfaceTO.setInfoReceived("Information about deceased individuals  sent to SVES");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
		
		
		
		//**************  PARIS LIST *************
		
		InParisMatchCargo paCargo1 =new InParisMatchCargo();
		InParisMatchCargo[] paCargoArray1=null;
		InParisMatchCollection paCollection1 =new InParisMatchCollection();
		for(long key: ssnMap.keySet())
	    {
		paCargo1.setSsn(key);
		paCollection1.setCargo(paCargo1);
		paCargoArray1=(InParisMatchCargo[])paCollection1.select("findBySsn");
		if((paCargoArray1.length>0)&&(paCargoArray1!=null))
		{
		for (int n=0;n<paCargoArray1.length;n++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(paCargoArray1[n]!=null){
			pdfInterfaceTO.setInterfaceName("TPQY 40 Quarters File");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(paCargoArray1[n].getCreateDt()));
			pdfInterfaceTO.setIndvName(ssnMap.get(paCargoArray1[n].getSsn()));
			pdfInterfaceTO.setInfoReceived("Information about all individual with verified or non-verified SSN to be sent to DMDC");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
		   
		//**************************  	JOB SERVICES UIB 	 **************************//
		
		InJobserviceUibCustomCargo joCargo =new InJobserviceUibCustomCargo();
		InJobserviceUibCargo[] joCargoArray=null;
		InJobserviceUibCollection joCollection =new InJobserviceUibCollection();
		for(long key: hmap.keySet())
	    {
		joCargo.setIndvId(key);
		Object[] params = new Object[1];
		params[0] = joCargo;
		joCollection.setCargo(joCargo);
		joCargoArray=(InJobserviceUibCargo[])joCollection.select("findByIndividualId");
		if((joCargoArray.length>0)&&(joCargoArray!=null))
		{
		for (int u=0;u<joCargoArray.length;u++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(joCargoArray[u]!=null){
			pdfInterfaceTO.setInterfaceName("Job Service UIB");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(joCargoArray[u].getCreateDt()));
			pdfInterfaceTO.setIndvName(hmap.get(joCargoArray[u].getIndvId()));
			pdfInterfaceTO.setInfoReceived("Information received from the UIB receive file");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
		
		
		
		//******************* JOB SERVICES WAGE MATCH ***************
		
		InJobserviceWagematchCustomCargo wgCargo =new InJobserviceWagematchCustomCargo();
		InJobserviceWagematchCargo[] wgCargoArray=null;
		InJobserviceWagematchCollection wgCollection =new InJobserviceWagematchCollection();
		for(long key: hmap.keySet())
	    {
		wgCargo.setIndvId(key);
		wgCollection.setCargo(wgCargo);
		wgCargoArray=(InJobserviceWagematchCargo[])wgCollection.select("findByIndividualId");
		if((wgCargoArray.length>0)&&(wgCargoArray!=null))
		{
		for (int h=0;h<wgCargoArray.length;h++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(wgCargoArray[h]!=null){
			pdfInterfaceTO.setInterfaceName("Job Service Wage Match");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(wgCargoArray[h].getCreateDt()));
			pdfInterfaceTO.setIndvName(hmap.get(wgCargoArray[h].getIndvId()));
			pdfInterfaceTO.setInfoReceived("Information received from the wage match receive file");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
		
		
		//******************* Income Verification (TALX)  **************
		
		InWorknumResponseCargo woCargo1 =new InWorknumResponseCargo();
		InWorknumResponseCargo[] woCargoArray1=null;
		InWorknumResponseCollection woCollection1 =new InWorknumResponseCollection();
		for(long key: ssnMap.keySet())
	    {
		woCargo1.setSsn(key);
		woCollection1.setCargo(woCargo1);
		woCargoArray1=(InWorknumResponseCargo[])woCollection1.select("findBySSN");
		if((woCargoArray1.length>0)&&(woCargoArray1!=null))
		{
		for (int t=0;t<woCargoArray1.length;t++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(woCargoArray1[t]!=null){
			pdfInterfaceTO.setInterfaceName("Income Verification (TALX)");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(woCargoArray1[t].getCreateDt()));
			pdfInterfaceTO.setIndvName(ssnMap.get(woCargoArray1[t].getSsn()));
			pdfInterfaceTO.setInfoReceived("Income Details of an Individual");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
		
		
		//******************* ND MOTOR VEHICLE ********************
		
		InNdverifyMvCargo[] ndCargoArray=null;
		InNdverifyMvCollection ndCollection =new InNdverifyMvCollection();
		Object[] params = new Object[1];
		params[0] = indvIds;		
		ndCargoArray=(InNdverifyMvCargo[])ndCollection.select("findByIndvidualIds",params);
		if((ndCargoArray.length>0)&&(ndCargoArray!=null))
		{
		for (int g=0;g<ndCargoArray.length;g++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(ndCargoArray[g]!=null){
			pdfInterfaceTO.setInterfaceName("ND Motor Vehicle");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(ndCargoArray[g].getCreateDt()));
			pdfInterfaceTO.setIndvName(hmap.get(ndCargoArray[g].getIndvId()));
			pdfInterfaceTO.setInfoReceived("Info of the Motor Vehicle(s) owned/shared by an Individual");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    
		//***************			ND GAME AND FISH			**********
		
		InNdverifyGameandfishCargo fiCargo1 =new InNdverifyGameandfishCargo();
		InNdverifyGameandfishCargo[] fiCargoArray1=null;
		InNdverifyGameandfishCollection fiCollection1=new InNdverifyGameandfishCollection();
		for(long key: ssnMap.keySet())
	    {
		fiCargo1.setSsn(key);
		fiCollection1.setCargo(fiCargo1);
		fiCargoArray1=(InNdverifyGameandfishCargo[])fiCollection1.select("findBySSN");
		if((fiCargoArray1.length>0)&&(fiCargoArray1!=null))
		{
		for (int b=0;b<fiCargoArray1.length;b++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(fiCargoArray1[b]!=null){
			pdfInterfaceTO.setInterfaceName("ND Game and Fish");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(fiCargoArray1[b].getCreateDt()));
			pdfInterfaceTO.setIndvName(ssnMap.get(fiCargoArray1[b].getSsn()));
			pdfInterfaceTO.setInfoReceived("Information about game and fish received from Nd Verify");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }

		
		//*********************** 		ND NEW HIRES 	*****************

				
				InNdVerifyNhCargo nhCargo =new InNdVerifyNhCargo();
				InNdVerifyNhCargo[] nhCargoArray=null;
				InNdVerifyNhCollection nhCollection =new InNdVerifyNhCollection();
				for(long key: hmap.keySet())
			    {
				nhCargo.setIndvId(key);
				nhCollection.setCargo(nhCargo);
				nhCargoArray=(InNdVerifyNhCargo[])nhCollection.select("findByIndividualId");
				if((nhCargoArray.length>0)&&(nhCargoArray!=null))
				{
				for (int v=0;v<nhCargoArray.length;v++)
				{
					PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
					if(nhCargoArray[v]!=null){
					pdfInterfaceTO.setInterfaceName("ND New Hires");
					pdfInterfaceTO.setReceivedDt(getMMDDYYYY(nhCargoArray[v].getCreateDt()));
					pdfInterfaceTO.setIndvName(hmap.get(nhCargoArray[v].getIndvId()));
					pdfInterfaceTO.setInfoReceived("Information about new hires received from Nd Verify");
					}
					interfaceList.add(pdfInterfaceTO);
				}
				}
			    }
				
				
       //****************  State Hospital Interfaces 			

		InStateHospitalCargo stCargo1 =new InStateHospitalCargo();
		InStateHospitalCargo[] stCargoArray1=null;
		InStateHospitalCollection stCollection1=new InStateHospitalCollection();
		for(long key: ssnMap.keySet())
	    {
		stCargo1.setSsn(key);
		stCollection1.setCargo(stCargo1);
		stCargoArray1=(InStateHospitalCargo[])stCollection1.select("findBySsn");
		if((stCargoArray1.length>0)&&(stCargoArray1!=null))
		{
		for (int z=0;z<stCargoArray1.length;z++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(stCargoArray1[z]!=null){
			pdfInterfaceTO.setInterfaceName("State Hospital Interfaces");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(stCargoArray1[z].getCreateDt()));
			pdfInterfaceTO.setIndvName(ssnMap.get(stCargoArray1[z].getSsn()));
			pdfInterfaceTO.setInfoReceived("Information received from State Hospital about individual\u0092s admit/discharge dates.");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
		
		//******ND Child Support FACSES**********
		
		InNdVerifyFacsesSrchCargo chCargo1 =new InNdVerifyFacsesSrchCargo();
		InNdVerifyFacsesSrchCargo[] chCargoArray1=null;
		InNdVerifyFacsesSrchCollection chCollection1=new InNdVerifyFacsesSrchCollection();
		for(long key: ssnMap.keySet())
	    {
		chCargo1.setSsn(key);
		chCollection1.setCargo(chCargo1);
		chCargoArray1=(InNdVerifyFacsesSrchCargo[])chCollection1.select("findBySSN");
		if((chCargoArray1.length>0)&&(chCargoArray1!=null))
		{
		for (int x=0;x<chCargoArray1.length;x++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(chCargoArray1[x]!=null){
			pdfInterfaceTO.setInterfaceName("ND Child Support FACSES");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(chCargoArray1[x].getCreateDt()));
			pdfInterfaceTO.setIndvName(ssnMap.get(chCargoArray1[x].getSsn()));
			pdfInterfaceTO.setInfoReceived(" ");
            }
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
		   
		//*** ************   SOLQ ************
		
		InNdVerifySolqCustomCargo soCargo =new InNdVerifySolqCustomCargo();
		InNdVerifySolqCustomCargo[] soCargoArray=null;
		InNdVerifySolqCustomCollection soCollection =new InNdVerifySolqCustomCollection();
		for(long key: hmap.keySet())
	    {
		soCargo.setIndvId(key);
		soCollection.setCargo(soCargo);
		// The query is named by client id but is filled from the individual id, so names resolve
		// through hmap.
		soCargoArray=(InNdVerifySolqCustomCargo[])soCollection.select("findByClientId");
		if((soCargoArray.length>0)&&(soCargoArray!=null))
		{
		for (int q=0;q<soCargoArray.length;q++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(soCargoArray[q]!=null){
			pdfInterfaceTO.setInterfaceName("SOLQ");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(soCargoArray[q].getCreateDt()));
			pdfInterfaceTO.setIndvName(hmap.get(soCargoArray[q].getIndvId()));
			pdfInterfaceTO.setInfoReceived("Info about case/individual provided by  Social Security Number (SSN) verification service");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
		
		//*************  ND VITAL RECORDS	*****************
		
		InNdVerifyVrCargo viCargo =new InNdVerifyVrCargo();
		InNdVerifyVrCargo[] viCargoArray=null;
		InNdVerifyVrCollection viCollection =new InNdVerifyVrCollection();
		for(long key: hmap.keySet())
	    {
		viCargo.setIndvId(key);
		viCollection.setCargo(viCargo);
		viCargoArray=(InNdVerifyVrCargo[])viCollection.select("findByIndividualId");
		if((viCargoArray.length>0)&&(viCargoArray!=null))
		{
		for (int w=0;w<viCargoArray.length;w++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(viCargoArray[w]!=null){
			pdfInterfaceTO.setInterfaceName("ND Vital Records");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(viCargoArray[w].getCreateDt()));
			pdfInterfaceTO.setIndvName(hmap.get(viCargoArray[w].getIndvId()));
			pdfInterfaceTO.setInfoReceived("Information about vital records received from Nd Verify");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
		
		//**************** 	 IEVS UFO
		
		InUiPayerFtiCargo pyCargo1 =new InUiPayerFtiCargo();
		InUiPayerFtiCargo[] pyCargoArray1=null;
		InUiPayerFtiCollection pyCollection1=new InUiPayerFtiCollection();
		for(long key: ssnMap.keySet())
	    {
		// This source filters on the payee SSN, and the name is looked up by that same payee SSN.
		pyCargo1.setPayeeSsn(key);
		pyCollection1.setCargo(pyCargo1);
		pyCargoArray1=(InUiPayerFtiCargo[])pyCollection1.select("findBySsn");
		if((pyCargoArray1.length>0)&&(pyCargoArray1!=null))
		{
		for (int d=0;d<pyCargoArray1.length;d++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(pyCargoArray1[d]!=null){
			pdfInterfaceTO.setInterfaceName("IEVS UFO");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(pyCargoArray1[d].getCreateDt()));
			pdfInterfaceTO.setIndvName(ssnMap.get(pyCargoArray1[d].getPayeeSsn()));
			pdfInterfaceTO.setInfoReceived(" ");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
		
		//********* PARIS ***********
		
		InParisMatchCargo psCargo1 =new InParisMatchCargo();
		InParisMatchCargo[] psCargoArray1=null;
		InParisMatchCollection psCollection1=new InParisMatchCollection();
		for(long key: ssnMap.keySet())
	    {
		psCargo1.setSsn(key);
		psCollection1.setCargo(psCargo1);
		psCargoArray1=(InParisMatchCargo[])psCollection1.select("findBySsn");
		if((psCargoArray1.length>0)&&(psCargoArray1!=null))
		{
		for (int s=0;s<psCargoArray1.length;s++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(psCargoArray1[s]!=null){
			pdfInterfaceTO.setInterfaceName("PARIS");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(psCargoArray1[s].getCreateDt()));
			pdfInterfaceTO.setIndvName(ssnMap.get(psCargoArray1[s].getSsn()));
			pdfInterfaceTO.setInfoReceived("Information about all individuals received from DMDC");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
		
		
		//*************  EBT		
		
		InEbtBenefitSendCargo ebCargo =new InEbtBenefitSendCargo();
		InEbtBenefitSendCargo[] ebCargoArray=null;
		InEbtBenefitSendCollection ebCollection =new InEbtBenefitSendCollection();
		
		BiFsDetailCargo[] fsCargoArray=null;
		BiFsDetailCollection fsColection = new BiFsDetailCollection();
        BiFsDetailCargo fsCargo = new BiFsDetailCargo();
        fsCargo.setCaseNum(casenum);
        fsColection.setCargo(fsCargo);
   	    // The cargo carries only the case number; the query name restricts the rows to the FS
   	    // program.
   	    fsCargoArray = (BiFsDetailCargo[])fsColection.select("findByCaseNumProgFs");
    	if(fsCargoArray.length>0 && fsCargoArray !=null)
		{
		for(int a=0;a< fsCargoArray.length;a++)
		{
			if(fsCargoArray[a]!=null)
			{
			// The name is taken from the FS detail row's individual, not from the EBT row, and is
			// shared by every EBT record under that row.
			String name = hmap.get(fsCargoArray[a].getIndvId());	
		    ebCargo.setBiSeqNum(fsCargoArray[a].getReqSeq());
		    // Only rows with process switch "P" are listed; rows in any other state are left out.
		    ebCargo.setProcessSw("P");
			ebCollection.setCargo(ebCargo);
			ebCargoArray=(InEbtBenefitSendCargo[])ebCollection.select("findByBiSeqNumProcess");
			
			// Unlike the other blocks, this result is checked only for length, not compared with
			// null.
			if(ebCargoArray.length!=0)
			{
		
			for(int r=0;r<ebCargoArray.length;r++)
			{
			
				
				PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
				if(ebCargoArray[r]!=null){
				pdfInterfaceTO.setInterfaceName("EBT");
				pdfInterfaceTO.setReceivedDt(getMMDDYYYY(ebCargoArray[r].getCreateDt()));
				pdfInterfaceTO.setIndvName(name);
				pdfInterfaceTO.setInfoReceived("Information receive from ebt send batch");
				}
				interfaceList.add(pdfInterfaceTO);
			}
			}
			
			}
			
		}
		}
		
		// All sources share one interface list, wrapped in a single info object. Callers get a
		// list of size one even when no records were found.
		pdfInterfaceInfoTO.setInterfaceInfo(interfaceList);
		interfaceInfoList.add(pdfInterfaceInfoTO);
				
		
		return interfaceInfoList;
	    
	}
	catch(Exception e) {
		// Any exception from any query lands here and is rethrown after logging, so the caller
		// never gets a partial list; one failing source aborts the whole history.
		log(4, "FetchCaseDetailsBO.getInterfaceDetails:Exception = " + e);
		throw e;
	}
}	
	
	
	/**
	 * Returns "" for null and any other string unchanged, so callers can concatenate or print
	 * without null checks.
	 */
	public String handleNullValue (String value)
	{
		if (null == value)
			value = "";
		return value;
	}
	
	/**
	 * Formats a timestamp as MM/dd/yyyy in the JVM default time zone. A null timestamp gives "",
	 * so records without a create date show a blank received date.
	 */
	public String getMMDDYYYY(Timestamp aDate) {       
		
		if(aDate != null) {
		  try {
			String aDateMMDDYYYY = null;
			// A new SimpleDateFormat is built per call because instances of that class are not
			// thread-safe to share.
			java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("MM/dd/yyyy");
		    aDateMMDDYYYY = sdf.format(aDate);
		    return aDateMMDDYYYY;
		    }
		  catch(Exception e) {
			log(4, "FetchCaseDetailsBO.getMMDDYYYY:Exception = " + e);
		    // Only unchecked exceptions can reach this catch, which is why the rethrow compiles
		    // without a throws clause on the method.
		    throw e;
		  }
		}
		return "";
		
	}

}
