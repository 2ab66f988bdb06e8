/*
 * Mediates between EdChangeReportingDtlsCargo objects and the inherited collection. Arrays are
 * loaded with setResults, which replaces, or setGenericResults, which appends, and are read back
 * with getResults. The first element is the single record for getCargo, setCargo and the
 * AbstractCargo pair, which delegate to them. getRemoteCargos is independent of the stored rows
 * and only reshapes its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdChangeReportingDtlsCargo rows of ED_CHANGE_REPORTING_DTLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdChangeReportingDtlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdChangeReportingDtls";
	}

	public EdChangeReportingDtlsCollection()
	{
		super();
	}

	public EdChangeReportingDtlsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdChangeReportingDtls:";
	}

	public EdChangeReportingDtlsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdChangeReportingDtlsCargo());
		}
		return (EdChangeReportingDtlsCargo) this.get(0);
	}

	public void setCargo(EdChangeReportingDtlsCargo newCargo)
	{
		// If the collection is empty the cargo is appended; otherwise position 0 is replaced. With
		// three rows the size stays three and rows 1 and 2 are untouched.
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
		// Delegates to getCargo, so calling this on an empty collection also inserts a default
		// cargo.
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdChangeReportingDtlsCargo) cargo);
	}

	public void setResults(EdChangeReportingDtlsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdChangeReportingDtlsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Nothing is cleared first, so existing rows remain and the array's cargos follow them.
		// Input of any other type, or null, is ignored.
		if (obj instanceof EdChangeReportingDtlsCargo[])
		{
			EdChangeReportingDtlsCargo[] cbArray = (EdChangeReportingDtlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdChangeReportingDtlsCargo[] getResults()
	{
		// The array holds size() slots and is filled by toArray, whose own return value is
		// ignored. An empty collection gives a zero-length array.
		EdChangeReportingDtlsCargo[] cbArray = new EdChangeReportingDtlsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdChangeReportingDtlsCargo getResults(int idx)
	{
		return (EdChangeReportingDtlsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdChangeReportingDtlsCargo[])
		{
			return (EdChangeReportingDtlsCargo[]) obj;
		}
		else if (obj instanceof EdChangeReportingDtlsCargo)
		{
			EdChangeReportingDtlsCargo[] cargos = { (EdChangeReportingDtlsCargo) obj };
			return cargos;
		}
		return null;
	}
}
