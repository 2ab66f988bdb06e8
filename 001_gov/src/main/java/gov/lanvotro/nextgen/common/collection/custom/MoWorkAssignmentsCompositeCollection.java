/*
 * Stores MoWorkAssignmentsCompositeCargo objects with the shared cargo-collection methods and also
 * carries two related collections, one of work-assignment business-function rows and one of
 * work-assignment rows. These child collections are independent fields: loading or clearing this
 * collection's own rows does not change them, and both stay null until set.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoWorkAssignmentsCompositeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoWorkAssignmentsCompositeCargo rows of MO_WORK_ASSIGNMENTS_COMPOSITE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoWorkAssignmentsCompositeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoWorkAssignmentsComposite";
	}

	public MoWorkAssignmentsCompositeCollection()
	{
		super();
	}

	public MoWorkAssignmentsCompositeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoWorkAssignmentsComposite:";
	}

	/**
	 * An empty collection first receives a new cargo, then position 0 is returned.
	 */
	public MoWorkAssignmentsCompositeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new MoWorkAssignmentsCompositeCargo());
		}
		return (MoWorkAssignmentsCompositeCargo) this.get(0);
	}

	public void setCargo(MoWorkAssignmentsCompositeCargo newCargo)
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

	/**
	 * A cargo that is not a MoWorkAssignmentsCompositeCargo fails the cast with
	 * ClassCastException, and nothing is stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((MoWorkAssignmentsCompositeCargo) cargo);
	}

	/**
	 * Clears, then appends each array element in order, so a three-element array leaves three
	 * rows.
	 */
	public void setResults(MoWorkAssignmentsCompositeCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoWorkAssignmentsCompositeCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to the current rows without clearing. Non-array input, null included, is skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof MoWorkAssignmentsCompositeCargo[])
		{
			MoWorkAssignmentsCompositeCargo[] cbArray = (MoWorkAssignmentsCompositeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoWorkAssignmentsCompositeCargo[] getResults()
	{
		MoWorkAssignmentsCompositeCargo[] cbArray = new MoWorkAssignmentsCompositeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoWorkAssignmentsCompositeCargo getResults(int idx)
	{
		return (MoWorkAssignmentsCompositeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Converts without touching the rows. Arrays come back as the same object, one cargo is
	 * wrapped, and other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoWorkAssignmentsCompositeCargo[])
		{
			return (MoWorkAssignmentsCompositeCargo[]) obj;
		}
		else if (obj instanceof MoWorkAssignmentsCompositeCargo)
		{
			MoWorkAssignmentsCompositeCargo[] cargos = { (MoWorkAssignmentsCompositeCargo) obj };
			return cargos;
		}
		return null;
	}

	/**
	 * Held by reference with no copying: the getter returns exactly the instance last passed to
	 * the setter, or null.
	 */
	private MoWorkAssignBusFunctsCollection workAssignBusFunctsCollection;
	/**
	 * Set and read independently of workAssignBusFunctsCollection; neither setter updates the
	 * other field.
	 */
	private MoWorkAssignmentsCollection workAssignmentsCollection;

	public MoWorkAssignBusFunctsCollection getWorkAssignBusFunctsCollection()
	{
		return workAssignBusFunctsCollection;
	}

	public void setWorkAssignBusFunctsCollection(MoWorkAssignBusFunctsCollection workAssignBusFunctsCollection)
	{
		this.workAssignBusFunctsCollection = workAssignBusFunctsCollection;
	}

	public MoWorkAssignmentsCollection getWorkAssignmentsCollection()
	{
		return workAssignmentsCollection;
	}

	public void setWorkAssignmentsCollection(MoWorkAssignmentsCollection workAssignmentsCollection)
	{
		this.workAssignmentsCollection = workAssignmentsCollection;
	}
}
