/*
 * Keeps DcSelfEmpFormCargo objects in the inherited collection and converts them to and from typed
 * arrays. Position 0 serves getCargo, setCargo and their AbstractCargo wrappers, and is created on
 * demand when empty. setResults replaces the contents, while setGenericResults appends to them.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFormCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSelfEmpFormCargo rows of DC_SELF_EMP_FORM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSelfEmpFormCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpForm";
	}

	public DcSelfEmpFormCollection()
	{
		super();
	}

	public DcSelfEmpFormCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSelfEmpForm:";
	}

	public DcSelfEmpFormCargo getCargo()
	{
		// A read on an empty collection adds a new cargo, so the size becomes 1 as a side effect.
		if (this.size() == 0)
		{
			this.add(new DcSelfEmpFormCargo());
		}
		return (DcSelfEmpFormCargo) this.get(0);
	}

	public void setCargo(DcSelfEmpFormCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Swapping position 0 leaves all other cargos and the size as they were.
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
		this.setCargo((DcSelfEmpFormCargo) cargo);
	}

	public void setResults(DcSelfEmpFormCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSelfEmpFormCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults there is no clear, so repeated calls keep growing the collection;
		// other types do nothing.
		if (obj instanceof DcSelfEmpFormCargo[])
		{
			DcSelfEmpFormCargo[] cbArray = (DcSelfEmpFormCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSelfEmpFormCargo[] getResults()
	{
		DcSelfEmpFormCargo[] cbArray = new DcSelfEmpFormCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSelfEmpFormCargo getResults(int idx)
	{
		// The cast throws ClassCastException when the element at idx is some other type.
		return (DcSelfEmpFormCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcSelfEmpFormCargo[])
		{
			return (DcSelfEmpFormCargo[]) obj;
		}
		else if (obj instanceof DcSelfEmpFormCargo)
		{
			DcSelfEmpFormCargo[] cargos = { (DcSelfEmpFormCargo) obj };
			return cargos;
		}
		// Reached for null and for any other type; the collection is never read here.
		return null;
	}
}
