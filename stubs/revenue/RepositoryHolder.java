// Stand-in for the ILRD service's holder of its events repository.
package revenue;

public class RepositoryHolder {
    public Object repository;
}
