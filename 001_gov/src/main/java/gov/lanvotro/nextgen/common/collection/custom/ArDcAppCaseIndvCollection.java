/*
 * Keeps ArDcAppCaseIndvCargo objects in list order, accessed as one cargo at position 0 through
 * getCargo and setCargo or as arrays through the results methods. Call order matters: on an empty
 * collection, getCargo followed by setGenericResults with two cargos leaves three elements, the
 * blank cargo at position 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArDcAppCaseIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArDcAppCaseIndvCargo rows of AR_DC_APP_CASE_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArDcAppCaseIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArDcAppCaseIndv";
	}

	public ArDcAppCaseIndvCollection()
	{
		super();
	}

	public ArDcAppCaseIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArDcAppCaseIndv:";
	}

	public ArDcAppCaseIndvCargo getCargo()
	{
		// With nothing held, a new blank cargo is added, so this read changes the size from 0 to
		// 1.
		if (this.size() == 0)
		{
			this.add(new ArDcAppCaseIndvCargo());
		}
		return (ArDcAppCaseIndvCargo) this.get(0);
	}

	public void setCargo(ArDcAppCaseIndvCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only position 0 is swapped; elements after it are kept.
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
		// Passing another cargo type throws ClassCastException here.
		this.setCargo((ArDcAppCaseIndvCargo) cargo);
	}

	public void setResults(ArDcAppCaseIndvCargo[] cbArray)
	{
		// Clearing first makes this a full replace, unlike setGenericResults, which appends.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArDcAppCaseIndvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Any argument that is not this array type, null included, is silently skipped.
		if (obj instanceof ArDcAppCaseIndvCargo[])
		{
			ArDcAppCaseIndvCargo[] cbArray = (ArDcAppCaseIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ArDcAppCaseIndvCargo[] getResults()
	{
		ArDcAppCaseIndvCargo[] cbArray = new ArDcAppCaseIndvCargo[this.size()];
		// Relies on toArray filling cbArray, which is sized to size(); the return value of toArray
		// is dropped.
		this.toArray(cbArray);
		return cbArray;
	}

	public ArDcAppCaseIndvCargo getResults(int idx)
	{
		return (ArDcAppCaseIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Never reads the collection: an array comes back as given, a single cargo becomes a
		// one-element array, and other input returns null.
		if (obj instanceof ArDcAppCaseIndvCargo[])
		{
			return (ArDcAppCaseIndvCargo[]) obj;
		}
		else if (obj instanceof ArDcAppCaseIndvCargo)
		{
			ArDcAppCaseIndvCargo[] cargos = { (ArDcAppCaseIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}
