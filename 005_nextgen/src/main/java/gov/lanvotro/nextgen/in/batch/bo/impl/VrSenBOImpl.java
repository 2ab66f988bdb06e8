/*
 * Prepares individuals for SSN verification requests and builds one fixed-layout request record
 * per individual. Candidates come from either a paged named query or a sorted id list. They are
 * reduced to one input per individual id in first-seen order. processBatch then maps each
 * individual's name, birth date, gender and SSN plus fixed request flags into a record. The record
 * is built into the instance field recSSA and returned from it, so each processBatch call returns
 * the record set by its own setFileParam call.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import edu.emory.mathcs.backport.java.util.Collections;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.beanio.record.INSndMlySSNVerifEnumerationBeanIORecord;
import gov.lanvotro.nextgen.in.batch.bo.VrSenBO;
import gov.lanvotro.nextgen.in.batch.vo.INSvesSSNVerfSndQlyInput;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.inject.Named;

@Named
public class VrSenBOImpl implements VrSenBO
{
	/**
	 * Holds the record being built; setFileParam replaces it on each call, and processBatch
	 * returns it.
	 */
	private INSndMlySSNVerifEnumerationBeanIORecord recSSA = null;
	private static INUtility inUtil = null;
	private String statecode = "035";	

	/**
	 * Passes the four paging values positionally, in the order pageSize, startAfterValue,
	 * queryFromId, queryToId, to the named query. It returns an empty ArrayList when nothing
	 * matches; otherwise it returns a fixed-size list backed by the result array.
	 */
	@Override
	public List<DcIndvCargo> getDcIndvCargoList(int pageSize,long startAfterValue,long queryFromId,long queryToId) throws FrameworkException, ApplicationException, NGBatchException
	{
		DcIndvCollection dcIndvColl = null;
		Object[] params = null;
		params = new Object[4];
		params[0] = pageSize;
		params[1] = startAfterValue;
		params[2] = queryFromId;
		params[3] = queryToId;
		dcIndvColl = new DcIndvCollection();
		List<DcIndvCargo> list = new ArrayList<DcIndvCargo>();
		DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[])dcIndvColl.select("findDcIndvCargoSVESSendQuarterly",  params);
		if(dcIndvCargoArray!=null && dcIndvCargoArray.length > 0)		
		list = Arrays.asList(dcIndvCargoArray);
		return list;
	}

	/***
	 *
	 * This will generate one INSvesSSNVerfSndQlyInput per unique individual id.
	 *
	 */
	@Override
	public List<INSvesSSNVerfSndQlyInput> createINSvesSSNVerfSndQlyInputList(List<DcIndvCargo> triggers) throws FrameworkException, ApplicationException
	{
		// Map to populate INSvesSsnVerfSndQlyInput
		Map<Long,INSvesSSNVerfSndQlyInput> triggersMap=new LinkedHashMap<Long,INSvesSSNVerfSndQlyInput>();
		List<INSvesSSNVerfSndQlyInput> resultList=new ArrayList<INSvesSSNVerfSndQlyInput>();
		if (triggers!=null && !triggers.isEmpty())
		{
			for(DcIndvCargo dCIndvCargo: triggers)
			{
				long indId = dCIndvCargo.getIndvId();
				//Map structure -> indvd id --> Cargo | This will fetch unique indv id.
				INSvesSSNVerfSndQlyInput input = new INSvesSSNVerfSndQlyInput(dCIndvCargo.getIndvId(), dCIndvCargo);
				// Only the first cargo for an id is kept, so later duplicates are dropped. For
				// example, ids 5, 7, 5 give two inputs, 5 then 7, and id 5 keeps its first row.
				if(triggersMap.get(indId)==null)
				{
					triggersMap.put(indId, input);
				}
			}
		}
		for(INSvesSSNVerfSndQlyInput value: triggersMap.values())
		{
			resultList.add(value);
		}
		
		return resultList;
	}


	@Override
	public INSndMlySSNVerifEnumerationBeanIORecord processBatch(INSvesSSNVerfSndQlyInput insvesSSNVerfSndQlyInput,JobContext jobContext)
									throws GenericRunTimeException
	{
		DcIndvCargo tmpCargo=null;
		tmpCargo = insvesSSNVerfSndQlyInput.getdCIndvCargo();
		processRecord(tmpCargo,jobContext);
		return recSSA;
	}

	protected void processRecord(DcIndvCargo obj,JobContext jobContext) throws GenericRunTimeException
	{
		setFileParam(obj, jobContext);

	}

	// Builds the SSA verification record for the given individual.
	private void setFileParam(DcIndvCargo dcIndvCargo,JobContext jobContext) throws GenericRunTimeException {
inUtil = new INUtility();
		recSSA = new INSndMlySSNVerifEnumerationBeanIORecord();
		// The SSN is narrowed to int; any nine-digit value (at most 999,999,999) fits within the
		// int range.
		recSSA.setSsn(Long.valueOf(dcIndvCargo.getSsn()).intValue());
		recSSA.setLastName(dcIndvCargo.getLastName());
		recSSA.setMidName(dcIndvCargo.getMidName());
		recSSA.setFirstName(dcIndvCargo.getFirstName());
		recSSA.setDateOfBirth(dcIndvCargo.getDobDt());
		// Only M or F, in either case, is copied through with its original case; any other gender
		// code is sent as a single space.
		if("M".equalsIgnoreCase(Character.toString(dcIndvCargo.getGenderCd())) || "F".equalsIgnoreCase(Character.toString(dcIndvCargo.getGenderCd())))
		{
			recSSA.setSex(Character.toString(dcIndvCargo.getGenderCd()) + "");
		}
		else
		{
			recSSA.setSex(" ");
		}
		recSSA.setStateAgenCD(statecode);
		recSSA.setTitleIIRequest("Y");
		recSSA.setTitleXVIRequest("Y");
		// The state data field concatenates the fixed prefix, the individual id and the job name,
		// in that order.
		recSSA.setStateData("1IEDS" + dcIndvCargo.getIndvId()+jobContext.getJobName());
		recSSA.setVans("35BB5EN");
		recSSA.setFiller(inUtil.addSpaceFiller(19));
	}

	/**
	 * Returns the ids of the individuals returned by the findIndvWithActiveCasesAndSSNNoVerified
	 * query, sorted into ascending numeric order.
	 */
	@Override
	public List<Long> getItems() throws ApplicationException, FrameworkException {
		List<Long> listOfItems=new ArrayList<>();
		DcIndvCollection dcIndvColl = new DcIndvCollection();
		DcIndvCargo[] indvArray = (DcIndvCargo[])dcIndvColl.select( "findIndvWithActiveCasesAndSSNNoVerified");
		for (DcIndvCargo tempCargo : indvArray) {
			listOfItems.add(tempCargo.getIndvId());
		}
		Collections.sort(listOfItems);
		return listOfItems;
	}
}
