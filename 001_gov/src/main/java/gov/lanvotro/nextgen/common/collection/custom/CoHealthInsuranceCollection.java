/*
 * Keeps CoHealthInsuranceCargo objects in the inherited list, treated both as a single record at
 * index 0 and as ordered rows. getCargo and setCargo create or replace that front element,
 * setResults rebuilds the rows, setGenericResults adds to them and getResults copies them out. The
 * Connection constructor only hands its argument to the superclass, and getRemoteCargos converts
 * its argument without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoHealthInsuranceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CoHealthInsuranceCargo rows of CO_HEALTH_INSURANCE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CoHealthInsuranceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CoHealthInsurance";
	}

	public CoHealthInsuranceCollection()
	{
		super();
	}

	public CoHealthInsuranceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CoHealthInsurance:";
	}

	/**
	 * With no rows present, a blank cargo is appended and returned, so getResultsSize moves from 0
	 * to 1.
	 */
	public CoHealthInsuranceCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CoHealthInsuranceCargo());
		}
		return (CoHealthInsuranceCargo) this.get(0);
	}

	public void setCargo(CoHealthInsuranceCargo newCargo)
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
		this.setCargo((CoHealthInsuranceCargo) cargo);
	}

	public void setResults(CoHealthInsuranceCargo[] cbArray)
	{
		// Removes every existing row before copying, so 5 rows given a 2-element array end with 2,
		// and a null array throws only after this clear.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CoHealthInsuranceCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to the current rows instead of replacing them; only an array of this cargo type is
	 * used, and any other argument leaves the list as it was.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof CoHealthInsuranceCargo[])
		{
			CoHealthInsuranceCargo[] cbArray = (CoHealthInsuranceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CoHealthInsuranceCargo[] getResults()
	{
		CoHealthInsuranceCargo[] cbArray = new CoHealthInsuranceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CoHealthInsuranceCargo getResults(int idx)
	{
		return (CoHealthInsuranceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CoHealthInsuranceCargo[])
		{
			return (CoHealthInsuranceCargo[]) obj;
		}
		else if (obj instanceof CoHealthInsuranceCargo)
		{
			CoHealthInsuranceCargo[] cargos = { (CoHealthInsuranceCargo) obj };
			return cargos;
		}
		return null;
	}
}
