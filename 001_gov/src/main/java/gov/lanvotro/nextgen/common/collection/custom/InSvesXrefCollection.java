/*
 * Presents one inherited list of InSvesXrefCargo both as a single cargo, element 0, and as a batch
 * of typed results. getAbstractCargo and setAbstractCargo route the framework's generic cargo
 * calls through getCargo and setCargo, so they share its grow-on-empty behaviour.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSvesXrefCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSvesXrefCargo rows of IN_SVES_XREF. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSvesXrefCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSvesXref";
	}

	public InSvesXrefCollection()
	{
		super();
	}

	public InSvesXrefCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSvesXref:";
	}

	public InSvesXrefCargo getCargo()
	{
		// The empty check lets callers fill fields on the returned cargo without first creating
		// one; it leaves one blank row behind.
		if (this.size() == 0)
		{
			this.add(new InSvesXrefCargo());
		}
		return (InSvesXrefCargo) this.get(0);
	}

	public void setCargo(InSvesXrefCargo newCargo)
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
		this.setCargo((InSvesXrefCargo) cargo);
	}

	public void setResults(InSvesXrefCargo[] cbArray)
	{
		// A null array throws at its length only after this clear has already emptied the
		// collection.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSvesXrefCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InSvesXrefCargo[])
		{
			InSvesXrefCargo[] cbArray = (InSvesXrefCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSvesXrefCargo[] getResults()
	{
		// Sized to size() so toArray can store the rows into cbArray itself, whose reference is
		// what gets returned.
		InSvesXrefCargo[] cbArray = new InSvesXrefCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSvesXrefCargo getResults(int idx)
	{
		return (InSvesXrefCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The passed array is returned as the same instance, while anything other than this cargo
		// type, null included, yields null.
		if (obj instanceof InSvesXrefCargo[])
		{
			return (InSvesXrefCargo[]) obj;
		}
		else if (obj instanceof InSvesXrefCargo)
		{
			InSvesXrefCargo[] cargos = { (InSvesXrefCargo) obj };
			return cargos;
		}
		return null;
	}
}
