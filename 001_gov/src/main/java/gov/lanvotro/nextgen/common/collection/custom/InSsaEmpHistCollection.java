/*
 * Wraps the inherited AbstractCollectionImpl storage as a typed list of InSsaEmpHistCargo rows.
 * Callers either load many rows at once through setResults or setGenericResults and read them back
 * through getResults, or treat the collection as one cargo through getCargo and setCargo. The
 * AbstractCargo overrides route that second style through the framework's untyped cargo type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSsaEmpHistCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSsaEmpHistCargo rows of IN_SSA_EMP_HIST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSsaEmpHistCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSsaEmpHist";
	}

	public InSsaEmpHistCollection()
	{
		super();
	}

	public InSsaEmpHistCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSsaEmpHist:";
	}

	public InSsaEmpHistCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InSsaEmpHistCargo());
		}
		return (InSsaEmpHistCargo) this.get(0);
	}

	/**
	 * Appends when empty and otherwise overwrites index 0 only, so a collection of 4 rows still
	 * has 4 rows, with a new first one.
	 */
	public void setCargo(InSsaEmpHistCargo newCargo)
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
	 * The cast throws ClassCastException for any other cargo subtype, before the collection is
	 * changed.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((InSsaEmpHistCargo) cargo);
	}

	public void setResults(InSsaEmpHistCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSsaEmpHistCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InSsaEmpHistCargo[])
		{
			InSsaEmpHistCargo[] cbArray = (InSsaEmpHistCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized to size() before toArray, so a collection of 2 yields a 2-element array
	 * and an empty one yields a zero-length array.
	 */
	public InSsaEmpHistCargo[] getResults()
	{
		InSsaEmpHistCargo[] cbArray = new InSsaEmpHistCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSsaEmpHistCargo getResults(int idx)
	{
		return (InSsaEmpHistCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InSsaEmpHistCargo[])
		{
			return (InSsaEmpHistCargo[]) obj;
		}
		else if (obj instanceof InSsaEmpHistCargo)
		{
			InSsaEmpHistCargo[] cargos = { (InSsaEmpHistCargo) obj };
			return cargos;
		}
		return null;
	}
}
