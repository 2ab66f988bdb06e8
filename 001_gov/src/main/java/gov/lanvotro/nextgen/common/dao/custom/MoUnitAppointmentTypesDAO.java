/*
 * Looks up unit appointment type rows by putting column-value pairs into a criteria map and
 * passing it to the inherited getAll. Both finders copy the result into an array and wrap the
 * checked failure in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoUnitAppointmentTypesCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoUnitAppointmentTypesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class MoUnitAppointmentTypesDAO extends MoUnitAppointmentTypesGenDAO { 
	/**
	 * Copies the collection returned by getAll into an array sized to it, so an empty collection
	 * gives a zero-length array.
	 */
	private MoUnitAppointmentTypesCargo[] getReturnCargo(Map map) throws CheckedApplicationException{
		Collection<MoUnitAppointmentTypesCargo> coll = getAll(map);
		MoUnitAppointmentTypesCargo colrows[] = new MoUnitAppointmentTypesCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
		
	}
	
	@SuppressWarnings("unchecked")
	public MoUnitAppointmentTypesCargo[] findByUnitId(int max, MoUnitAppointmentTypesCargo cb  )
	throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

        try {
        	// Matches on the unit number alone, so every appointment type row of that unit is
        	// returned.
        	map.put("UNIT_NUM", cb.getUnitNum());
        	return getReturnCargo(map);            
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
		
	}
	@SuppressWarnings("unchecked")
	public MoUnitAppointmentTypesCargo[] findByLogicalPrimaryKey(int max, MoUnitAppointmentTypesCargo cb  )
	throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

        try {
        	// Adds the appointment type code to the unit number, which narrows the result to that
        	// one type within the unit.
        	map.put("UNIT_NUM", cb.getUnitNum());
        	map.put("APPT_TYPE_CD", cb.getApptTypeCd());
        	return getReturnCargo(map);            
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
		
	}
}
