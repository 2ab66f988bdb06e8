/*
 * Collects BiWarrantPayeeDetailCargo objects and exposes them both as a single record and as a
 * result set. getCargo and setCargo handle the single record, and getAbstractCargo and
 * setAbstractCargo pass the generic cargo type through to them. The setResults, setGenericResults
 * and getResults methods load, append and read entries. getRemoteCargos converts its argument into
 * an array and stores nothing.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPayeeDetailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiWarrantPayeeDetailCargo rows of BI_WARRANT_PAYEE_DETAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiWarrantPayeeDetailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiWarrantPayeeDetail";
	}

	public BiWarrantPayeeDetailCollection()
	{
		super();
	}

	public BiWarrantPayeeDetailCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// Only a fixed label is returned; the held cargos are not part of the text.
		return "BiWarrantPayeeDetail:";
	}

	public BiWarrantPayeeDetailCargo getCargo()
	{
		// On an empty collection a default BiWarrantPayeeDetailCargo is added first, so size moves
		// from 0 to 1 and repeated calls hand back that same instance.
		if (this.size() == 0)
		{
			this.add(new BiWarrantPayeeDetailCargo());
		}
		return (BiWarrantPayeeDetailCargo) this.get(0);
	}

	public void setCargo(BiWarrantPayeeDetailCargo newCargo)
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
		this.setCargo((BiWarrantPayeeDetailCargo) cargo);
	}

	public void setResults(BiWarrantPayeeDetailCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiWarrantPayeeDetailCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to whatever is already held rather than replacing it, so 2 held plus a 3-element
		// array gives 5. A non-matching argument or null is silently skipped.
		if (obj instanceof BiWarrantPayeeDetailCargo[])
		{
			BiWarrantPayeeDetailCargo[] cbArray = (BiWarrantPayeeDetailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiWarrantPayeeDetailCargo[] getResults()
	{
		BiWarrantPayeeDetailCargo[] cbArray = new BiWarrantPayeeDetailCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiWarrantPayeeDetailCargo getResults(int idx)
	{
		return (BiWarrantPayeeDetailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiWarrantPayeeDetailCargo[])
		{
			return (BiWarrantPayeeDetailCargo[]) obj;
		}
		else if (obj instanceof BiWarrantPayeeDetailCargo)
		{
			BiWarrantPayeeDetailCargo[] cargos = { (BiWarrantPayeeDetailCargo) obj };
			return cargos;
		}
		return null;
	}
}
