/*
 * Keeps DcDisabilityAppInfoCargo objects in the inherited collection and casts them back to that
 * type whenever they are read. Callers use it either as one record, through getCargo and setCargo,
 * or as a result list, through setResults, setGenericResults and getResults. getCargo adds a blank
 * cargo when the collection is empty, so a read can change the size that getResultsSize later
 * reports.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityAppInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcDisabilityAppInfoCargo rows of DC_DISABILITY_APP_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcDisabilityAppInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcDisabilityAppInfo";
	}

	public DcDisabilityAppInfoCollection()
	{
		super();
	}

	public DcDisabilityAppInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcDisabilityAppInfo:";
	}

	/**
	 * On an empty collection a new blank cargo is added first. The size then goes from 0 to 1, and
	 * that blank entry stays in the collection after the call returns.
	 */
	public DcDisabilityAppInfoCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcDisabilityAppInfoCargo());
		}
		return (DcDisabilityAppInfoCargo) this.get(0);
	}

	public void setCargo(DcDisabilityAppInfoCargo newCargo)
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
		this.setCargo((DcDisabilityAppInfoCargo) cargo);
	}

	/**
	 * Clears before copying, so the array replaces the contents rather than adding to them: a
	 * two-element array passed to a five-element collection leaves two elements.
	 */
	public void setResults(DcDisabilityAppInfoCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcDisabilityAppInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcDisabilityAppInfoCargo[])
		{
			DcDisabilityAppInfoCargo[] cbArray = (DcDisabilityAppInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcDisabilityAppInfoCargo[] getResults()
	{
		DcDisabilityAppInfoCargo[] cbArray = new DcDisabilityAppInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcDisabilityAppInfoCargo getResults(int idx)
	{
		return (DcDisabilityAppInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not touch the collection. An array comes back as the same reference, a single cargo is
	 * wrapped in a new one-element array, and anything else, null included, yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcDisabilityAppInfoCargo[])
		{
			return (DcDisabilityAppInfoCargo[]) obj;
		}
		else if (obj instanceof DcDisabilityAppInfoCargo)
		{
			DcDisabilityAppInfoCargo[] cargos = { (DcDisabilityAppInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}
