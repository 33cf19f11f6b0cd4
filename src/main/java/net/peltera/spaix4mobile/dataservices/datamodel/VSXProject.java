/*
 * Models a project by its id and name plus two flags that mark it as newly created or as a
 * modified existing project. Equality and the hash code rest on the id alone, so the name and the
 * flags play no part in comparisons or in hash-based lookups.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

public class VSXProject extends VSXDataModelBase {

	private static final long serialVersionUID = 1L;
	
	private String _Id;
	private String _Name;
	/**
	 * Boxed and left null until set, unlike the Boolean fields in the other classes here that
	 * start as false.
	 */
	private Boolean _isANewCreatedProject;
	private Boolean _isAModifiedExistingProject;
	
	public String getId() {
		return _Id;
	}
	public void setId(String id) {
		this._Id = id;
	}
	
	public String getName() {
		return _Name;
	}
	
	public void setName(String name) {
		this._Name = name;
	}
	
	public Boolean getIsANewCreatedProject() {
		return _isANewCreatedProject;
	}
	
	public void setIsANewCreatedProject(Boolean isNew) {
		this._isANewCreatedProject=isNew;
	}
	
	public Boolean getIsAModifiedExistingProject() {
		return _isAModifiedExistingProject;
	}
	
	public void setIsAModifiedExistingProject(Boolean isModified) {
		this._isAModifiedExistingProject = isModified;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

if (o == null || getClass() != o.getClass()) {
			return false;
		}

		VSXProject that = (VSXProject) o;

		// Only the ids are compared, so two objects with the same id but different names count as
		// the same project.
		if (!_Id.equals(that._Id)) {
			return false;
		}

		return true;
}
	
	@Override
	public int hashCode() {
		// Kept in line with equals: the hash uses the same id and nothing else.
		return _Id.hashCode();
	}
}
