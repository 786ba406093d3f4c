package unnamed;

public enum AnimationTechnique {
    Landing
}
