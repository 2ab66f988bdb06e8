/*
 * Moves DcSignedDocumentCargo objects between typed arrays and the inherited collection storage.
 * Code that only knows AbstractCargo reaches the first element through the typed single-cargo
 * methods. Bulk methods cover every index while single-cargo methods touch only index 0, so
 * calling setCargo after setResults overwrites the first result row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSignedDocumentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSignedDocumentCargo rows of DC_SIGNED_DOCUMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSignedDocumentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSignedDocument";
	}

	public DcSignedDocumentCollection()
	{
		super();
	}

	public DcSignedDocumentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSignedDocument:";
	}

	public DcSignedDocumentCargo getCargo()
	{
		// Reading an empty collection adds a new blank cargo, so the size changes from 0 to 1 and
		// later calls return that same object.
		if (this.size() == 0)
		{
			this.add(new DcSignedDocumentCargo());
		}
		return (DcSignedDocumentCargo) this.get(0);
	}

	public void setCargo(DcSignedDocumentCargo newCargo)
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
		// A cargo of any other subclass fails this cast with ClassCastException.
		this.setCargo((DcSignedDocumentCargo) cargo);
	}

	public void setResults(DcSignedDocumentCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: a collection holding three rows that is
		// given a two-element array ends with two rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSignedDocumentCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// There is no clear here, so elements are appended, and an argument of any other type,
		// null included, changes nothing.
		if (obj instanceof DcSignedDocumentCargo[])
		{
			DcSignedDocumentCargo[] cbArray = (DcSignedDocumentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSignedDocumentCargo[] getResults()
	{
		DcSignedDocumentCargo[] cbArray = new DcSignedDocumentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSignedDocumentCargo getResults(int idx)
	{
		return (DcSignedDocumentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcSignedDocumentCargo[])
		{
			return (DcSignedDocumentCargo[]) obj;
		}
		else if (obj instanceof DcSignedDocumentCargo)
		{
			DcSignedDocumentCargo[] cargos = { (DcSignedDocumentCargo) obj };
			return cargos;
		}
		return null;
	}
}
