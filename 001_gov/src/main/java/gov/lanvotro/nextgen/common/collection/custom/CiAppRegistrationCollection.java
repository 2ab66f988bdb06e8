/*
 * Stores CiAppRegistrationCargo objects in an inherited list and exposes them two ways: as one
 * working record at position 0, created on first access, and as a typed array for whole result
 * sets. Typed setters replace contents, the generic setter appends, and getRemoteCargos converts
 * loose input without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppRegistrationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CiAppRegistrationCargo rows of CI_APP_REGISTRATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CiAppRegistrationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the collection's own package path plus the cargo base name, without the Collection
	 * suffix.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CiAppRegistration";
	}

	public CiAppRegistrationCollection()
	{
		super();
	}

	public CiAppRegistrationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CiAppRegistration:";
	}

	public CiAppRegistrationCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CiAppRegistrationCargo());
		}
		return (CiAppRegistrationCargo) this.get(0);
	}

	/**
	 * Either adds the first element or overwrites position 0; elements after it are never touched.
	 */
	public void setCargo(CiAppRegistrationCargo newCargo)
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
		this.setCargo((CiAppRegistrationCargo) cargo);
	}

	public void setResults(CiAppRegistrationCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CiAppRegistrationCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends, so existing entries stay; e.g. 1 held plus an array of 4 gives 5. A single cargo,
	 * null or any other type is silently skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof CiAppRegistrationCargo[])
		{
			CiAppRegistrationCargo[] cbArray = (CiAppRegistrationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CiAppRegistrationCargo[] getResults()
	{
		// Sized exactly to size() so toArray fills it in place and this same array is returned.
		CiAppRegistrationCargo[] cbArray = new CiAppRegistrationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CiAppRegistrationCargo getResults(int idx)
	{
		return (CiAppRegistrationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CiAppRegistrationCargo[])
		{
			return (CiAppRegistrationCargo[]) obj;
		}
		else if (obj instanceof CiAppRegistrationCargo)
		{
			CiAppRegistrationCargo[] cargos = { (CiAppRegistrationCargo) obj };
			return cargos;
		}
		return null;
	}
}
