/*
 * Holds MoWorkAssignBusFunctsCargo objects in the base collection. Callers fill it from arrays,
 * read it back as a typed array or by position, and use position 0 as a single cargo that is
 * created when first read.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoWorkAssignBusFunctsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoWorkAssignBusFunctsCargo rows of MO_WORK_ASSIGN_BUS_FUNCTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoWorkAssignBusFunctsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoWorkAssignBusFuncts";
	}

	public MoWorkAssignBusFunctsCollection()
	{
		super();
	}

	public MoWorkAssignBusFunctsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoWorkAssignBusFuncts:";
	}

	/**
	 * The first call on an empty collection adds a new empty cargo, which is why getAbstractCargo
	 * can also grow the collection.
	 */
	public MoWorkAssignBusFunctsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new MoWorkAssignBusFunctsCargo());
		}
		return (MoWorkAssignBusFunctsCargo) this.get(0);
	}

	public void setCargo(MoWorkAssignBusFunctsCargo newCargo)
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
		this.setCargo((MoWorkAssignBusFunctsCargo) cargo);
	}

	/**
	 * Replaces the whole contents: clear runs first, then each element is appended in array order,
	 * so getResults afterwards returns the rows in that order.
	 */
	public void setResults(MoWorkAssignBusFunctsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoWorkAssignBusFunctsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to existing rows instead of replacing them. Input of any other type, including null,
	 * leaves the collection unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof MoWorkAssignBusFunctsCargo[])
		{
			MoWorkAssignBusFunctsCargo[] cbArray = (MoWorkAssignBusFunctsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoWorkAssignBusFunctsCargo[] getResults()
	{
		MoWorkAssignBusFunctsCargo[] cbArray = new MoWorkAssignBusFunctsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * Casts the stored element, so an element of another type at idx raises ClassCastException
	 * here.
	 */
	public MoWorkAssignBusFunctsCargo getResults(int idx)
	{
		return (MoWorkAssignBusFunctsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not touch the collection. It only turns a cargo or a cargo array into an array, or
	 * returns null for other input.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoWorkAssignBusFunctsCargo[])
		{
			return (MoWorkAssignBusFunctsCargo[]) obj;
		}
		else if (obj instanceof MoWorkAssignBusFunctsCargo)
		{
			MoWorkAssignBusFunctsCargo[] cargos = { (MoWorkAssignBusFunctsCargo) obj };
			return cargos;
		}
		return null;
	}
}
