/*
 * Stores ArCvCaseCargo objects in list order, read and written as one cargo at position 0 or in
 * bulk through the results methods. Call order matters: on an empty collection, getCargo followed
 * by setGenericResults with two cargos leaves three elements, a blank one first.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArCvCaseCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArCvCaseCargo rows of AR_CV_CASE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArCvCaseCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArCvCase";
	}

	public ArCvCaseCollection()
	{
		super();
	}

	public ArCvCaseCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArCvCase:";
	}

	public ArCvCaseCargo getCargo()
	{
		// An empty collection gets a blank cargo added here, so reading moves the size from 0 to
		// 1.
		if (this.size() == 0)
		{
			this.add(new ArCvCaseCargo());
		}
		return (ArCvCaseCargo) this.get(0);
	}

	public void setCargo(ArCvCaseCargo newCargo)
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
		// A cargo of another type throws ClassCastException here.
		this.setCargo((ArCvCaseCargo) cargo);
	}

	public void setResults(ArCvCaseCargo[] cbArray)
	{
		// Clearing first makes this replace everything, while setGenericResults only appends.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArCvCaseCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// A null or a differently typed argument adds nothing.
		if (obj instanceof ArCvCaseCargo[])
		{
			ArCvCaseCargo[] cbArray = (ArCvCaseCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ArCvCaseCargo[] getResults()
	{
		ArCvCaseCargo[] cbArray = new ArCvCaseCargo[this.size()];
		// Relies on toArray filling cbArray, which is sized to size(); cbArray is what is
		// returned.
		this.toArray(cbArray);
		return cbArray;
	}

	public ArCvCaseCargo getResults(int idx)
	{
		return (ArCvCaseCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Does not read the collection: an array passes through, a single cargo becomes a
		// one-element array, and anything else returns null.
		if (obj instanceof ArCvCaseCargo[])
		{
			return (ArCvCaseCargo[]) obj;
		}
		else if (obj instanceof ArCvCaseCargo)
		{
			ArCvCaseCargo[] cargos = { (ArCvCaseCargo) obj };
			return cargos;
		}
		return null;
	}
}
