/*
 * Holds MoUnitsCompositeCargo objects like the other cargo collections and also carries four
 * related collections, for appointment types, offices, programs and units, as plain fields. These
 * child collections are separate from this collection's own rows. getResults, setResults and the
 * single-cargo accessors never touch them, and each stays null until its setter is called.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCompositeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoUnitsCompositeCargo rows of MO_UNITS_COMPOSITE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoUnitsCompositeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoUnitsComposite";
	}

	public MoUnitsCompositeCollection()
	{
		super();
	}

	public MoUnitsCompositeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoUnitsComposite:";
	}

	/**
	 * If the collection is empty, appends a new cargo before returning position 0, so the first
	 * read grows the collection to one row.
	 */
	public MoUnitsCompositeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new MoUnitsCompositeCargo());
		}
		return (MoUnitsCompositeCargo) this.get(0);
	}

	/**
	 * Appends when empty, otherwise overwrites position 0 only; rows after it are kept.
	 */
	public void setCargo(MoUnitsCompositeCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((MoUnitsCompositeCargo) cargo);
	}

	public void setResults(MoUnitsCompositeCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoUnitsCompositeCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to whatever is already stored. A value that is not a MoUnitsCompositeCargo array, such
	 * as null or a single cargo, is skipped without error.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof MoUnitsCompositeCargo[])
		{
			MoUnitsCompositeCargo[] cbArray = (MoUnitsCompositeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoUnitsCompositeCargo[] getResults()
	{
		MoUnitsCompositeCargo[] cbArray = new MoUnitsCompositeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoUnitsCompositeCargo getResults(int idx)
	{
		return (MoUnitsCompositeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Turns the input into an array without storing it. Arrays pass through by reference, one
	 * cargo becomes a one-element array, and other input returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoUnitsCompositeCargo[])
		{
			return (MoUnitsCompositeCargo[]) obj;
		}
		else if (obj instanceof MoUnitsCompositeCargo)
		{
			MoUnitsCompositeCargo[] cargos = { (MoUnitsCompositeCargo) obj };
			return cargos;
		}
		return null;
	}

	/**
	 * Child collections are kept by reference with no copying, so changes made through a getter's
	 * result change the same object this composite holds.
	 */
	private MoUnitAppointmentTypesCollection unitAppointmentTypesCollection;
	private MoUnitOfficesCollection unitOfficesCollection;
	private MoUnitProgramsCollection unitProgramsCollection;
	private MoUnitsCollection unitsCollection;

	/**
	 * Returns null until setUnitAppointmentTypesCollection has been called.
	 */
	public MoUnitAppointmentTypesCollection getUnitAppointmentTypesCollection()
	{
		return unitAppointmentTypesCollection;
	}

	public void setUnitAppointmentTypesCollection(MoUnitAppointmentTypesCollection unitAppointmentTypesCollection)
	{
		this.unitAppointmentTypesCollection = unitAppointmentTypesCollection;
	}

	public MoUnitOfficesCollection getUnitOfficesCollection()
	{
		return unitOfficesCollection;
	}

	public void setUnitOfficesCollection(MoUnitOfficesCollection unitOfficesCollection)
	{
		this.unitOfficesCollection = unitOfficesCollection;
	}

	public MoUnitProgramsCollection getUnitProgramsCollection()
	{
		return unitProgramsCollection;
	}

	public void setUnitProgramsCollection(MoUnitProgramsCollection unitProgramsCollection)
	{
		this.unitProgramsCollection = unitProgramsCollection;
	}

	public MoUnitsCollection getUnitsCollection()
	{
		return unitsCollection;
	}

	public void setUnitsCollection(MoUnitsCollection unitsCollection)
	{
		this.unitsCollection = unitsCollection;
	}
}
