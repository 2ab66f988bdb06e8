/*
 * Keeps ArExpScreenRespCargo objects in list order, used either as one cargo at position 0 or in
 * bulk through the results methods, over the same inherited storage. Call order matters: on an
 * empty collection, getCargo followed by setGenericResults with two cargos leaves three elements,
 * a blank cargo first.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArExpScreenRespCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArExpScreenRespCargo rows of AR_EXP_SCREEN_RESP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArExpScreenRespCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArExpScreenResp";
	}

	public ArExpScreenRespCollection()
	{
		super();
	}

	public ArExpScreenRespCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArExpScreenResp:";
	}

	public ArExpScreenRespCargo getCargo()
	{
		// A read on an empty collection adds a blank cargo, taking the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new ArExpScreenRespCargo());
		}
		return (ArExpScreenRespCargo) this.get(0);
	}

	public void setCargo(ArExpScreenRespCargo newCargo)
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
		// Passing any other cargo type throws ClassCastException here.
		this.setCargo((ArExpScreenRespCargo) cargo);
	}

	public void setResults(ArExpScreenRespCargo[] cbArray)
	{
		// Clearing first makes this a full replace, in contrast to setGenericResults, which
		// appends.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArExpScreenRespCargo cb)
	{
		// Replaces the element already at idx instead of inserting, so the size does not change.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Null or a differently typed argument fails this test and is ignored.
		if (obj instanceof ArExpScreenRespCargo[])
		{
			ArExpScreenRespCargo[] cbArray = (ArExpScreenRespCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ArExpScreenRespCargo[] getResults()
	{
		ArExpScreenRespCargo[] cbArray = new ArExpScreenRespCargo[this.size()];
		// Relies on toArray filling cbArray, which is sized to size(); only cbArray is returned.
		this.toArray(cbArray);
		return cbArray;
	}

	public ArExpScreenRespCargo getResults(int idx)
	{
		return (ArExpScreenRespCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Leaves the collection untouched: an array passes through, a single cargo becomes a
		// one-element array, and anything else returns null.
		if (obj instanceof ArExpScreenRespCargo[])
		{
			return (ArExpScreenRespCargo[]) obj;
		}
		else if (obj instanceof ArExpScreenRespCargo)
		{
			ArExpScreenRespCargo[] cargos = { (ArExpScreenRespCargo) obj };
			return cargos;
		}
		return null;
	}
}
